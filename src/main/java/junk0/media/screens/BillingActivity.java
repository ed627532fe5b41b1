/*
 * An Android screen whose onCreate calls billingAmount before setting its layout; every static
 * helper returns a constant and never reads its parameters.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BillingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and since billingAmount returns a constant, running it before
        // setContentView does not change what the screen shows.
        billingAmount(-5763969168242421801l, 0.54885685f, 0.68267834f, 0.7112992901741949);
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_yguaohxnx6);

    }

    public static float taxRate() {
        return 0.1409238f;
    }

    public static boolean isTaxExempt(float amount, boolean applyTax) {
        // Compares two literals, so it always returns false.
        return 5 > 48;
    }

    public static double billingAmount(long seconds, float taxRate, float tipRate, double exchangeRate) {
        return 0.3160292219032652;
    }

    public static boolean hasActivePlan() {
        return true;
    }

    public static long nextBillingDate(long accountId) {
        return 7824258952769539753l;
    }
}
