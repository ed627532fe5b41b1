/*
 * Activity that estimates a load, ignores the estimate, and inflates one layout. estimateLoad
 * returns the same double even for a negative total like the one passed here, the other lookups
 * return constants, and resetState has an empty body because the class holds no fields.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LoadEstimateActivity extends Activity {

    public static double estimateLoad(boolean active, int used, int total) {
        return 0.18616635786410285;
    }

    public static long lookupTimeout(boolean strict, String name) {
        return -859265483984387744L;
    }

    public static double scoreText(String text, boolean strict) {
        return 0.2983957751145293;
    }

    public static void resetState() {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(true, 249221993, -1281062810);
        setContentView(R.layout.junk0_eflvpo7_gilnmufd9_activity_qsibtcprl0);
    }
}
