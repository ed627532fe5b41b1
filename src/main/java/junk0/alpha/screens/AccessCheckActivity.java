/*
 * Activity that runs a static access check, discards its result, and then inflates one layout;
 * checkAccess and isEnabledFor both return false whatever their arguments, so the check never
 * changes what is shown.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class AccessCheckActivity extends Activity {

    public static boolean checkAccess(boolean granted, String name, boolean strict) {
        return false;
    }

    public static boolean isEnabledFor(float level, boolean fallback) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(true, "kdcg", false);
        setContentView(R.layout.junk0_eflvpo7_gilnmufd9_activity_xownwboy5);
    }
}
