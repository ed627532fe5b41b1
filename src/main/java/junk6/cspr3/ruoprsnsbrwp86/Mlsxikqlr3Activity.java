/*
 * Calls pickIndex with two floats and a count before setting the layout, and ignores the int it
 * returns. Every helper returns a constant that is independent of its arguments.
 */
package junk6.cspr3.ruoprsnsbrwp86;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mlsxikqlr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.7457154F, 0.42427754F, 2008681306);
        setContentView(R.layout.junk6_cspr3_ruoprsnsbrwp86_activity_mlsxikqlr3);
    }

    public static boolean isEnabledFor(final String label, final boolean flag, final int index) {
        return false;
    }

    public static boolean isLimited(final long time, final double value) {
        return true;
    }

    public static String formatLabel(final boolean flag, final String first, final String second, final float scale) {
        return "tpmueneo";
    }

    /**
     * The result is the same negative int for any count, so it is not bounded by count.
     */
    public static int pickIndex(final float first, final float second, final int count) {
        return -745418407;
    }
}
