/*
 * Sets one layout and then computes a ratio from two ints; every static method returns a constant
 * that ignores its arguments.
 */
package junk4.hy9.lttmg15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vopscq4Activity extends Activity {
    /**
     * Returns the same quality for any inputs, a null string included.
     */
    public static float computeQuality(String eCheck, boolean Whycounter, long DSore) {
        return 0.649233F;
    }

    /**
     * Returns a fixed value; the long and the two doubles are not combined.
     */
    public static double computeAverage(long WhereDie, double greenFish, double PetFloor) {
        return 0.26271227939300257;
    }

    /**
     * Ignores both ints and returns the same double.
     */
    public static double computeRatioPair(int FormePen, int WindRuuu) {
        return 0.6142957350207715;
    }

    /**
     * Returns a fixed size for every argument.
     */
    public static int computeSize(String FOR, int NeverAgain, boolean NurseWeek, float EatGo) {
        return 2095202496;
    }

    @Override
    public void onCreate(Bundle oneMost) {
        super.onCreate(oneMost);
        setContentView(R.layout.junk4_hy9_lttmg15_activity_vopscq4);
        // Runs after setContentView, and the ratio is discarded.
        computeRatioPair(1309345932, -1363903127);
    }
}
