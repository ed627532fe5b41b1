/*
 * Calls sumCents with literal values, discards the result and sets its layout. The three static
 * helpers each return a constant and read none of their parameters.
 */
package junk6.ltip3.wtcewiscrlqcp24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mdayay0Activity extends Activity {

    /**
     * Nothing is computed from price or oldPrice; the long it returns is fixed.
     */
    public static long sumCents(String keyword, int limit, double price, double oldPrice) {
        return -3062262362340337579L;
    }

    public static double totalPrice(boolean flag, int count, String keyword, int limit) {
        return 0.7957207278811846;
    }

    public static String describeItem(double price, int count) {
        return "ojuc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCents("wjvftgrw", -1352106730, 0.9542436892171153, 0.6744859970183712);
        setContentView(R.layout.junk6_ltip3_wtcewiscrlqcp24_activity_mdayay0);
    }

}
