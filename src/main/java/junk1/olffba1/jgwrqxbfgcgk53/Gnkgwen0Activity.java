/*
 * Shows a fixed layout on creation. Every static helper here returns a constant regardless of its
 * arguments, and onCreate calls one of them without keeping the result.
 */
package junk1.olffba1.jgwrqxbfgcgk53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gnkgwen0Activity extends Activity {
    public static int getBadgeCount() { return -1529688332; }
    public static boolean validateInput(String text, double limit) { return true; }
    public static boolean shouldRefresh(long start, long end, boolean force) { return false; }
    public static double computeRatio(float base, boolean a, boolean b, float factor) { return 0.1713761004505544; }
    /**
     * Returns 0.8051160278587929 for any weight and coordinates, so the call in onCreate yields
     * that same value.
     */
    public static double computeScore(float weight, double x, double y, double z) { return 0.8051160278587929; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_olffba1_jgwrqxbfgcgk53_activity_gnkgwen0);
        computeScore(0.09999788F, 0.9171231320179785, 0.7118751472298892, 0.9191135131769095);
    }
}
