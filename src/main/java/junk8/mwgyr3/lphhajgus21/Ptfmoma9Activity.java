/*
 * Sets its layout first and then calls getBaseCount, which runs after the view is in place but
 * does not touch it. Each helper that returns something gives a constant regardless of input, and
 * setMuted has an empty body.
 */
package junk8.mwgyr3.lphhajgus21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ptfmoma9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mwgyr3_lphhajgus21_activity_ptfmoma9);
        // The returned long is not stored, so this call leaves the shown state unchanged.
        getBaseCount(0.5932487943482262);
    }

    public static long getBaseCount(double input0) {
        return -5453701727500604431L;
    }
    public static String buildLabel(long input0, boolean input1, int input2) {
        return "iqhraias";
    }
    public static void setMuted(boolean input0) {
    }
    public static int getOffsetCode() {
        return -1883255391;
    }
    public static String formatTitle(int input0, String input1, float input2) {
        return "runjospc";
    }
}
