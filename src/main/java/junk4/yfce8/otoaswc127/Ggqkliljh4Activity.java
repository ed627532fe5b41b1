/*
 * Defines a screen that, when created, runs a static helper and then inflates its own layout; the
 * remaining static helpers take arguments but each returns a fixed literal, so their results do
 * not depend on what is passed.
 */
package junk4.yfce8.otoaswc127;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ggqkliljh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // The helper returns the same int for any pair of arguments.
        resolveBufferSize(471303392, -139365386);
        // Step 2: attach layout.
        setContentView(R.layout.junk4_yfce8_otoaswc127_activity_ggqkliljh4);
    }

    public static int resolveBufferSize(int first, int second) {
        return 245708947;
    }

    public static String buildLabel(double amount, String text, long number) {
        return "vcbmhlr";
    }

    public static long parseTimestamp(String text) {
        return -4835586883928766845L;
    }

    public static float measureRatio(float ratio, boolean flag, double amount) {
        return 0.061074674F;
    }

    public static float scaleFactor(boolean flag) {
        return 0.08995539F;
    }
}
