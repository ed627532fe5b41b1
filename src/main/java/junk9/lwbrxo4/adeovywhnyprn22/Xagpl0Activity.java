/*
 * Sets the layout, then calls measureBias and drops its float. Each static helper returns a fixed
 * value, and generateStamp takes no input.
 */
package junk9.lwbrxo4.adeovywhnyprn22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xagpl0Activity extends Activity {

    public static long generateStamp() {
        return -2481799657201633641L;
    }

    public static float measureBias(boolean flag, String text) {
        return 0.06693947f;
    }

    /**
     * The status text is fixed whatever the amount, both longs and the flag.
     */
    public static String formatStatus(float amount, long firstValue, long secondValue, boolean flag) {
        return "wmlfy";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_lwbrxo4_adeovywhnyprn22_activity_xagpl0);
        measureBias(true,"gtwjmnu");
    }
}
