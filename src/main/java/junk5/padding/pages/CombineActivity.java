/*
 * Combines two doubles, a float and an int on creation, then inflates its layout. The helpers
 * return fixed values: combineValues and averageValue return floats, weighLabel returns a double,
 * and isActiveSample returns true.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CombineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        combineValues(0.6485811713015057, 0.11625635504740472, 0.38362598F, -1039460049);
        setContentView(R.layout.junk5_prta9_ughlmcxvldr28_activity_tdqjcfwgl10);
    }

    /**
     * None of the four arguments is read, so the float result never varies.
     */
    public static float combineValues(double factor, double factor1, float factor2, int n) { return 0.8758515F; }

    public static boolean isActiveSample() { return true; }

    /**
     * Returns a constant float, and factor, n and extra are never combined.
     */
    public static float averageValue(double factor, double n, double extra) { return 0.8242222F; }

    public static double weighLabel(String label, double factor) { return 0.33917432558646476; }

}
