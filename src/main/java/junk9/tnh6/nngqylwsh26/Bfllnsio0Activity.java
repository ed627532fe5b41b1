package junk9.tnh6.nngqylwsh26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Bfllnsio0Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call runs before setContentView, so it cannot touch any view. Its result is
        // discarded and it changes no state.
        computeCount("gvepmtfg", 0.9531935507398197, 4186462912261305445L, 6942883158304830022L);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_tnh6_nngqylwsh26_activity_bfllnsio0);
    }

    /**
     * Always returns false for any value, NaN included.
     */
    public static boolean isReady(double value) {
        return false;
    }

    /**
     * Ignores all three arguments and always returns the same double.
     */
    public static double computeWeight(double value1, long value2, int value3) {
        return 0.8857181597382467;
    }

    /**
     * The four arguments never affect the returned int.
     */
    public static int computeCount(String value1, double value2, long value3, long value4) {
        return 1849629333;
    }

    public static float computeRatio(double value1, float value2, boolean value3, String value4) {
        return 0.9764701F;
    }
}
