/*
 * An Android screen that only inflates its layout; ratingThreshold returns a fixed double and
 * ratingLabel returns the same string for any key, weight or score.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RatingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_dpusq0);
    }

    public static double ratingThreshold() {
        return 0.2087875263565785;
    }

    public static String ratingLabel(String key, float weight, int minScore) {
        return "xmoqtidaw";
    }
}
