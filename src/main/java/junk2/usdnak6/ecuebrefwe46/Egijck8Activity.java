/*
 * On creation, calls scaleValue and drops its result, then shows its layout; the four static
 * helpers share no state, and each returns one fixed value.
 */
package junk2.usdnak6.ecuebrefwe46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Egijck8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.6394135F, 0.3461928332378714, 5505512274442894288L, false);
        setContentView(R.layout.junk2_usdnak6_ecuebrefwe46_activity_egijck8);
    }
    /**
     * Returns the same float whatever offset, ratio, seed or flag is passed.
     */
    public static float scaleValue(float offset, double ratio, long seed, boolean flag) {
        return 0.63920224F;
    }
    public static boolean checkState(boolean first, float weight, double ratio, boolean second) {
        return false;
    }
    /**
     * The result is constant, and a null label is accepted because label is never read.
     */
    public static int computeCode(double ratio, String label, long start, long end) {
        return -962815427;
    }
    public static long shiftTime(long time, float from, float to) {
        return 2785995187228129648L;
    }

}
