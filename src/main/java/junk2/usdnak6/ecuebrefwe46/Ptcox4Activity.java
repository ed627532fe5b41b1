/*
 * Sets its layout first and only then calls countItems, whose fixed result is dropped; the other
 * helpers share no fields.
 */
package junk2.usdnak6.ecuebrefwe46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ptcox4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_usdnak6_ecuebrefwe46_activity_ptcox4);
        countItems();
    }
    public static int countItems() {
        return 1052011004;
    }
    public static void logEvent(long start, long end, int mod) {
    }
    /**
     * Returns true for every pair, including one where start is greater than end.
     */
    public static boolean isInRange(long start, long end) {
        return true;
    }
    /**
     * Returns false for every name, including a null or empty one.
     */
    public static boolean isValidName(String name) {
        return false;
    }
    public static float measureSpan(long delta) {
        return 0.33717018F;
    }

}
