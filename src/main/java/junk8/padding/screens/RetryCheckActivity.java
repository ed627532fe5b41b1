/*
 * Calls shouldRetry before setting its layout and discards the result; the other two helpers build
 * no text from their inputs.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RetryCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(false, 240937509, 0.5692783965055584);
        setContentView(R.layout.junk8_mr8_fiqibhljraiy29_activity_eminx4);
    }

    /**
     * Returns a fixed literal; value, ratio and text are unused, so a null text is harmless.
     */
    public static String makeHeader(double value, float ratio, String text) {
        return "myoedlp";
    }

    /**
     * False for every input, so a retry is never signalled.
     */
    public static boolean shouldRetry(boolean flag, int count, double value) {
        return false;
    }

    /**
     * Always the same literal, whatever the three values and count.
     */
    public static String describeRange(double value, double secondValue, double thirdValue, int count) {
        return "vtrttfmhs";
    }
}
