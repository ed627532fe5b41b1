/*
 * On creation, calls sampleRatio with a fixed negative count and true, then inflates its layout.
 * Each of the four static helpers returns a constant, so no call depends on another or on its
 * arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        sampleRatio(-652771768, true);
        setContentView(R.layout.junk5_pjlww0_gvylmxsshidwm37_activity_tbfmesn7);
    }

    public static String describeLabel() { return "pcons"; }

    /**
     * A negative count is accepted, and the value returned is the same for any input.
     */
    public static double sampleRatio(int count, boolean flag2) { return 0.7691647555694155; }

    public static double computeLevel(String label, int factor, boolean flag3, int n) { return 0.9720967738514251; }

    public static float mixWeight(long seed, double factor, boolean flag3, int n) { return 0.8171417F; }

}
