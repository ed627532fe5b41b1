/*
 * Defines a screen that calls a rating-update helper before inflating its layout; the rating
 * helpers either return fixed literals or, for the update method, have an empty body, so nothing
 * is stored between calls.
 */
package junk5.hy8.agqyxovwa5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hpjaa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Runs between super.onCreate and setContentView; the update helper's body is empty.
        updateRating(true, 0.29968703F);
        // Step 2: attach layout.
        setContentView(R.layout.junk5_hy8_agqyxovwa5_activity_hpjaa5);
    }

    public static double averageStars(float ratio) {
        return 0.386988494317435;
    }

    public static float calculateDecay(long first, long second) {
        return 0.37001133F;
    }

    public static void updateRating(boolean flag, float ratio) {
    }

    public static String labelRating(boolean flag, int count) {
        return "vbw";
    }

    public static float weightReview(long first, boolean flag, long second, float ratio) {
        return 0.14812481F;
    }
}
