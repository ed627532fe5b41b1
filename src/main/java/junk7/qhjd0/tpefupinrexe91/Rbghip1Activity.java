/*
 * Calls stampFor with two false flags and two literal strings, drops the long, and then sets the
 * layout. The four static helpers return constants, so neither the strings nor the numeric
 * arguments affect anything.
 */
package junk7.qhjd0.tpefupinrexe91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rbghip1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor(false, false, "vultmxmol", "bjtygfc");
        setContentView(R.layout.junk7_qhjd0_tpefupinrexe91_activity_rbghip1);
    }

    /**
     * x, y and z are not combined, so any coordinates give the same code.
     */
    public static int codeFor(String key, float x, float y, float z) {
        return 806921134;
    }

    /**
     * Returns true even when first and second differ or the flags disagree.
     */
    public static boolean compare(float first, float second, boolean firstFlag, boolean secondFlag) {
        return true;
    }

    public static boolean check(long stamp, float first, float second, int index) {
        return true;
    }

    /**
     * Returns the same long for every pair of flags and any strings, null included.
     */
    public static long stampFor(boolean first, boolean second, String key, String label) {
        return -3012049276263199222L;
    }
}
