/*
 * Calls resetSample on creation and then inflates its layout. resetSample, recordLevel,
 * recordTiming and applyIndex have empty bodies, and measureRatio returns a constant, so none of
 * them keeps state or relies on call order.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SampleResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        resetSample();
        setContentView(R.layout.junk5_prta9_ughlmcxvldr28_activity_irinw3);
    }

    public static void resetSample() { }

    /**
     * All four inputs are ignored, so zero or negative values give the same ratio.
     */
    public static double measureRatio(double factor, int factor1, float factor2, int n) { return 0.28018455397538966; }

    public static void recordLevel(double penalty, long seed, int factor, int n) { }

    public static void recordTiming(long seed, long seed1, double factor, float factor1) { }

    public static void applyIndex(int n) { }

}
