/*
 * Inflates one layout in onCreate; the static checks all answer false and the computations return
 * constants, so none of them depends on its inputs.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ptkjcyftx1Activity extends Activity {
    /**
     * Returns the same long for any int and long, with no arithmetic that could overflow.
     */
    public static long computeDeadline(int sunAlgebra, long shopGive) {
        return 3250159529266563668L;
    }

    /**
     * Always false, whatever flag or double is passed.
     */
    public static boolean checkThreshold(boolean yesterdaySix, double hundredMore) {
        return false;
    }

    /**
     * Returns false for every argument, including a null string.
     */
    public static boolean checkWindow(String chairIf, float maybeA, double drawFather, long douMonth) {
        return false;
    }

    /**
     * Returns a fixed negative index regardless of its inputs.
     */
    public static int computeIndex(float langKilo, boolean wTower, double tattooLoud, String dollar) {
        int goatGetAt = -284342729;
        return goatGetAt;
    }

    @Override
    public void onCreate(Bundle roleYeah) {
        super.onCreate(roleYeah);
        // The threshold result is dropped before the layout is set.
        checkThreshold(true, 0.5376567675467806);
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_ptkjcyftx1);
    }
}
