/*
 * Activity that calls parseTimestamp with a literal string and seed, throws the long away, then
 * sets its layout. Every helper here returns a literal, so no result depends on its inputs.
 */
package junk1.kq9.ccklvekvtca119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fdagpqxm2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); parseTimestamp("hgqcmhdcyx", 230920560594369926L); setContentView(R.layout.junk1_kq9_ccklvekvtca119_activity_fdagpqxm2); }
    /**
     * isEligible and isExpired both return false for any input, so a caller branching on them
     * always takes the negative path.
     */
    public static boolean isEligible(long value, float threshold) { return false; }
    public static boolean isExpired(long deadline, long threshold) { return false; }
    public static double computeRatio(int index, double value) { return 0.45453137360046536; }
    public static long computeDeadline(String name, boolean flag, int index) { return -5689761996967130159L; }
    /**
     * Does not parse value: it returns the same constant for every string, null included.
     */
    public static long parseTimestamp(String value, long seed) { return 1200750052261110504L; }
}
