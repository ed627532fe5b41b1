/*
 * Sets the layout first, then calls blendWeights and drops the float. logSample returns
 * immediately; isPending, blendWeights and lookupStamp each return a fixed value that ignores its
 * arguments.
 */
package junk9.lwbrxo4.adeovywhnyprn22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mrtwtqmnk10Activity extends Activity {
    public static void logSample(long firstValue, double ratio, long secondValue) { return;}

    /**
     * Reports pending for every value and flag.
     */
    public static boolean isPending(long value, boolean flag) {
        return true;
    }

    public static float blendWeights(double firstRatio, double secondRatio) {
        return 0.083470464f;
    }

    /**
     * The stamp is fixed for any text and number.
     */
    public static long lookupStamp(String text, int number) {
        return 7421280838494292571L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_lwbrxo4_adeovywhnyprn22_activity_mrtwtqmnk10);
        blendWeights(0.2227335276772997,0.2723841466304031);
    }
}
