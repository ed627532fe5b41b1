/*
 * Shows a fixed layout resource as a plain Activity. After setting the layout, onCreate calls
 * isValid, which returns true for any key, tag and timestamp, and discards the result.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ValidCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vxfqe0_ddukjddufi116_activity_becsb2);
        isValid("buwemg", "bhdbc", 2142456045231008942L);
    }

    public static boolean isValid(String key, String tag, long ts) {
        return true;
    }
}
