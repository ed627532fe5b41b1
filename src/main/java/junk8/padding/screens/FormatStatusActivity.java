/*
 * Sets the layout, then calls formatStatus and discards the string; recordStamp and estimateRatio
 * are not called from onCreate.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FormatStatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mr8_fiqibhljraiy29_activity_ahnfjgf3);
        formatStatus(0.4780752F, 5490451792265399734L, true, true);
    }

    /**
     * Returns the same literal for every ratio, amount and flag combination.
     */
    public static String formatStatus(float ratio, long amount, boolean flag, boolean otherFlag) {
        return "igmwa";
    }

    /**
     * Empty; the amount is not stored anywhere.
     */
    public static void recordStamp(long amount) {

    }

    /**
     * Fixed 0.17777026F for any amount.
     */
    public static float estimateRatio(long amount) {
        return 0.17777026F;
    }
}
