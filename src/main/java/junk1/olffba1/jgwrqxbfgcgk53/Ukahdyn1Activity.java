/*
 * Calls a name normalizer that returns one fixed string for any input, then inflates the layout.
 * The other static helpers also return constants and keep no shared state.
 */
package junk1.olffba1.jgwrqxbfgcgk53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ukahdyn1Activity extends Activity {
    public static boolean isCompatible(int major, int minor, float ratio) { return true; }
    /**
     * Does not read name, so even a null name returns the same string.
     */
    public static String normalizeName(String name) { return "egeijpoefw"; }
    public static float computeWeight(double base, long count) { return 0.9656694F; }
    public static String buildSummary(boolean a, double b, boolean c, double d) { return "ivxgpuvdvl"; }
    public static float getDensity() { return 0.5684314F; }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        normalizeName("svwwpejf");
        setContentView(R.layout.junk1_olffba1_jgwrqxbfgcgk53_activity_ukahdyn1);
    }
}
