/*
 * Shows one screen from its layout after calling coefficientValue and dropping its result. The
 * four static helpers each return a fixed value without reading any argument, so isAllowed is true
 * for every pair of flags.
 */
package junk5.uigr2.kkbuetm32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Eonaggqg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coefficientValue();
        setContentView(R.layout.junk5_uigr2_kkbuetm32_activity_eonaggqg5);
    }

    @SuppressWarnings("unused")
    public static boolean isAllowed(boolean lambda, boolean theta) {
        return true;
    }

    @SuppressWarnings("unused")
    public static double coefficientValue() {
        return 0.21391213117987729;
    }

    @SuppressWarnings("unused")
    public static String kindName() {
        return "aqcbvphwd";
    }

    @SuppressWarnings("unused")
    public static long hashFor(int theta, double alpha, double omicron, float iota) {
        return -8490386822970742307L;
    }
}
