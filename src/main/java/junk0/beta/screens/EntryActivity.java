/*
 * Activity that only inflates one layout; its two lookup helpers are not called here and return
 * fixed answers, false for hasEntry and true for isMatch, whatever the key.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class EntryActivity extends Activity {

    public static boolean hasEntry(String key, int index, long stamp) {
        return false;
    }

    public static boolean isMatch(String key, int index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_bickabtdg1);
    }
}
