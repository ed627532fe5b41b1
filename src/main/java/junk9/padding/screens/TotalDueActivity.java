/*
 * Displays a fixed layout after calling totalDue with literal arguments and ignoring its result.
 * None of the helpers combines fees, tax or totals: each returns a fixed value and reads no
 * parameter.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TotalDueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalDue("dlw", 0.039825327920495535d);
        setContentView(R.layout.junk9_gsayd2_augeyf25_activity_ouewk5);
    }

    public static double totalDue(String normalized, double region) {
        return 0.2899679476073359d;
    }

    /**
     * Returns the same double for any weight, selection or retry.
     */
    public static double feeRate(long weight, String selected, long retry) {
        return 0.8355857892950213d;
    }

    public static double taxAmount(double baseline, long weight, long retry) {
        return 0.2381140262561241d;
    }

    /**
     * Returns one short fixed string whatever the record, baseline or weight is.
     */
    public static String receiptText(float record, double baseline,
            long weight) {
        return "khw";
    }

    /**
     * Takes no input and returns a fixed int.
     */
    public static int currencyCode() {
        return 1005225407;
    }

}
