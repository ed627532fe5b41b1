/*
 * Sets the activity's layout on creation, after calling buildLabel, whose four arguments have no
 * effect on the fixed string it returns.
 */
package junk2.hjpde3.fdrpddjhyq112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kqmuevxpk8Activity extends Activity {
    /**
     * Reports true for any amount, including NaN.
     */
    public static boolean isVisible(float amount) {
        return true;
    }

    public static String buildLabel(long time, boolean flag, int count, boolean otherFlag) {
        return "hkuulxa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-4119073427203583636L, true, -1952825980, true);
        setContentView(R.layout.junk2_hjpde3_fdrpddjhyq112_activity_kqmuevxpk8);
    }
}
