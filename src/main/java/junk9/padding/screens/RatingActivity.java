/*
 * Shows a fixed layout after calling ratingWeight with literal arguments and discarding its
 * result. The helpers keep no state and either do nothing or return constants without reading
 * their inputs.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RatingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratingWeight(901175277, 0.25721818f, 0.6186043805774303d);
        setContentView(R.layout.junk9_gsayd2_augeyf25_activity_wbjdu6);
    }

    public static long ratingWeight(int counter, float record,
            double baseline) {
        return 6539116704060971243L;
    }

    /**
     * Counter and weight are ignored, and a fixed negative long is returned.
     */
    public static long lastEdited(int counter, long weight) {
        return -8889576569438894491L;
    }

    /**
     * The body is empty, so calling this changes nothing.
     */
    public static void resetDraft() {
    }

    public static double sentimentScore(boolean enabled) {
        return 0.13940643294431843d;
    }

    /**
     * Returns true for any region, including null.
     */
    public static boolean isSpam(String region) {
        return true;
    }

}
