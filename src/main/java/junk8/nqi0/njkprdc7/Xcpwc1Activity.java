/*
 * Sets the layout, then calls getOffset and drops the fixed double it returns. getMultiplier and
 * getOffset return constants whatever their arguments, and isLocked always returns false.
 */
package junk8.nqi0.njkprdc7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xcpwc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nqi0_njkprdc7_activity_xcpwc1);
        // The arguments follow the boolean, double, float, int parameter order, and only the float
        // literal needs its F suffix.
        getOffset(true, 0.18982869451572437, 0.0041725636F, -2095136552);
    }

    public static double getMultiplier(long input0, boolean input1) {
        return 0.15110796585851627;
    }

    public static boolean isLocked() {
        return false;
    }

    public static double getOffset(boolean input0, double input1, float input2, int input3) {
        return 0.3478118253835054;
    }
}
