/*
 * Shows a fixed layout after calling discountRate and ignoring its value. Each static helper
 * returns a hard-coded number and reads none of its arguments, so no result depends on the
 * weights, flags or prices passed in.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class DiscountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountRate();
        setContentView(R.layout.junk9_gsayd2_augeyf25_activity_gembwabx2);
    }

    public static double discountRate() {
        return 0.7517423287653654d;
    }

    /**
     * Weight, record, baseline and ready are unused, and the result is one constant double.
     */
    public static double handlingCost(long weight, float record,
            double baseline, boolean ready) {
        return 0.08387684057670697d;
    }

    public static float shippingWeight(boolean pressed, boolean active,
            boolean visible) {
        return 0.13281858f;
    }

    public static int retryCount() {
        return 665775603;
    }

    /**
     * Returns the same double for any ready flag, selection, primary amount or weight.
     */
    public static double priceWithTax(boolean ready, int selected,
            double primary, long weight) {
        return 0.9034752663226729d;
    }

}
