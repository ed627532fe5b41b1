/*
 * Calls logOrder and then sets its layout. The static helpers either have empty bodies or return
 * constants, so their arguments have no effect.
 */
package junk6.ltip3.wtcewiscrlqcp24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qphnlf2Activity extends Activity {

    public static void resetDelay(long stamp) {
    }

    /**
     * Returns false for every input.
     */
    public static boolean isShippable(long stamp, double price, long stamp2, boolean flag) {
        return false;
    }

    /**
     * The body is empty, so the call in onCreate has no side effect.
     */
    public static void logOrder(String flag, boolean extra) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logOrder("tcgwv", true);
        setContentView(R.layout.junk6_ltip3_wtcewiscrlqcp24_activity_qphnlf2);
    }

    public static float getDiscount() {
        return 0.2892027F;
    }

    public static double orderWeight(float ratio, double price, String keyword, long stamp) {
        return 0.7939530750762488;
    }

}
