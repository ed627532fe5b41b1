/*
 * Computes a stamp from a fixed label, int and long before inflating its layout. computeStamp
 * returns a constant, logStamp does nothing, and isPositiveRatio answers true for any ratio.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        computeStamp("agbuhq", -1810270437, -9035496097792560453L);
        setContentView(R.layout.junk5_pjlww0_gvylmxsshidwm37_activity_ewfdiv3);
    }

    /**
     * Returns true even for zero, negative or NaN ratios, since the argument is never checked.
     */
    public static boolean isPositiveRatio(double ratio) { return true; }

    public static long computeStamp(String label, int factor, long seed) { return -4904524686973884902L; }

    public static void logStamp(long stamp, boolean numberBetweenFalseAndTrue, boolean flag3, long n) { }

}
