/*
 * Calls isAllowed with fixed arguments, drops its result, then sets the content view; the three
 * helpers return constants and never read their parameters.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class AllowedCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, 0.50952655F, 5290951643477776375L);
        setContentView(R.layout.junk8_mr8_fiqibhljraiy29_activity_hoqhxwwhw0);
    }

    /**
     * Always true, so any check built on it passes.
     */
    public static boolean isAllowed(boolean flag, float ratio, long amount) {
        return true;
    }

    /**
     * Always false for any counts and amount.
     */
    public static boolean verifyChecksum(int count, long amount, int otherCount) {
        return false;
    }

    /**
     * Returns 1466660887 even for a null text, since the text is never read.
     */
    public static int countMatches(boolean flag, boolean otherFlag, String text) {
        return 1466660887;
    }
}
