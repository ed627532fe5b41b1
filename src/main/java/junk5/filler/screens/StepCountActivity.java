/*
 * Inflates its layout and then calls countSteps, which returns a fixed negative number. The other
 * helpers also return constants and share no state, so their call order does not matter.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class StepCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_pjlww0_gvylmxsshidwm37_activity_xmaqeqb1);
        // Runs after setContentView, so the views already exist here, but the call does not touch
        // them.
        countSteps();
    }

    /**
     * Returns the same negative number on every call and reads no state.
     */
    public static int countSteps() { return -416795509; }

    public static String describeTheme() { return "ackweflt"; }

    public static float scaleSeed(long n, boolean flag2, double factor, float factor1) { return 0.3965276F; }

    public static double blendValues(int factor, double factor1, double factor2, String label) { return 0.4420607431766317; }

    public static String joinNames(String label, String label1, int factor, int n) { return "njdjahh"; }

}
