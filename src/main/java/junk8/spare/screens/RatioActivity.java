/*
 * Calls toRatio before setting its layout and ignores the result; the other two helpers are not
 * called from onCreate.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(true);
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_dnuuwg3);
    }

    /**
     * Empty; nothing is logged.
     */
    public static void logEvent(String text, float ratio, double value, boolean flag) {
    }

    /**
     * Always true, so every text counts as a match, even null.
     */
    public static boolean matchesPattern(String text, float ratio) {
        return true;
    }

    /**
     * Returns 0.724285939680562 whichever way the flag is set.
     */
    public static double toRatio(boolean flag) {
        return 0.724285939680562;
    }
}
