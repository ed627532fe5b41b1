/*
 * On creation calls adjustStamp with fixed arguments, ignores the returned long, and then sets its
 * layout. reset has no body and the other helpers return constants; no state is kept between
 * calls, so call order does not matter.
 */
package junk7.mgicm0.xyyvqubxx36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Syylaorpj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustStamp(false, -1198401135075131004L, 0.771631496059235);
        setContentView(R.layout.junk7_mgicm0_xyyvqubxx36_activity_syylaorpj3);
    }

    public static boolean defaultFlag() {
        return true;
    }

    /**
     * Neither the flag, the stamp nor the factor reaches the result; a factor of zero or NaN
     * returns the same value.
     */
    public static long adjustStamp(boolean flag, long stamp, double factor) {
        return -3983934747737018858L;
    }

    public static void reset() {}

    public static float scaleFor(int index, boolean flag) {
        return 0.32157725F;
    }

    public static double baseRatio() {
        return 0.5776250411480036;
    }
}
