/*
 * Activity that computes cartTotal from fixed tax, currency, timestamp and item count, discards it
 * and inflates its layout; both cart helpers return literals independent of their inputs.
 */
package junk4.shop.orders;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CartActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartTotal(0.19695627081370848d, "akrd", 2812525486241837096L, 192813645);
        setContentView(R.layout.junk4_dcwjy6_jeiye61_activity_fkiccg2);
    }

    public static double cartTotal(double tax, String currency, long addedAt, int itemCount) {
        return 0.536393999573201d;
    }

    /**
     * Gives the same summary string for every input.
     */
    public static String cartSummary(float amount, float tax, long addedAt, int useCache) {
        return "fttcs";
    }
}
