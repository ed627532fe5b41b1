/*
 * On create, calls computeDiscount and discards the double, then sets the layout. All four static
 * helpers return literals, so a discount, label or rate from here never varies with the seed or
 * flags.
 */
package junk1.lte5.bggeiyqbkewt106;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Crcefssu0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeDiscount(-7738527790969944869L); setContentView(R.layout.junk1_lte5_bggeiyqbkewt106_activity_crcefssu0); }
    public static double computeDiscount(long seed) { return 0.19945839756241213; }
    public static String buildLabel(boolean flag, double offset, int index) { return "fabvfg"; }
    public static double getDefaultRate() { return 0.7615864734793716; }
    /**
     * Returns the same float for any seed and either flag value.
     */
    public static float computeRate(long seed, boolean flag) { return 0.053069472f; }
}
