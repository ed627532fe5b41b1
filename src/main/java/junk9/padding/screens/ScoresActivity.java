/*
 * Shows a fixed layout after calling sumScores and discarding its value. The helpers hold no state
 * and return constants.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ScoresActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumScores(0.8386570057283073d, 0.7116539656116007d, false);
        setContentView(R.layout.junk9_gsayd2_augeyf25_activity_fqwtma8);
    }

    /**
     * Does not add primary and secondary: both values and ready are ignored, and one fixed long is
     * returned.
     */
    public static long sumScores(double primary, double secondary,
            boolean ready) {
        return 7776792485163796375L;
    }

    public static String describeState(long ordinal, double region) {
        return "koipt";
    }

    /**
     * Returns one fixed negative long, so the token does not change with secondary, normalized or
     * ready.
     */
    public static long deriveToken(double secondary, String normalized,
            boolean ready) {
        return -4077416838836604176L;
    }

}
