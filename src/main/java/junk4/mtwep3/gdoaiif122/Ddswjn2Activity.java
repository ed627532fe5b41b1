/*
 * Activity that inflates its layout in onCreate and then calls a static getter returning a fixed
 * int; the class holds no state.
 */
package junk4.mtwep3.gdoaiif122;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ddswjn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mtwep3_gdoaiif122_activity_ddswjn2);
        getRetryLimit();
    }

    public static int getRetryLimit() {
        return 1233896992;
    }
}
