/*
 * Sets one layout in onCreate and exposes static helpers that return constants or, for resetState,
 * do nothing; the activity itself calls none of them.
 */
package junk7.ljfksl9.tqpumqkdeq51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ireqix10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ljfksl9_tqpumqkdeq51_activity_ireqix10);
    }

    /**
     * Returns one fixed double; x, min and y are not read, so out-of-range input is not bounded.
     */
    public static double clampRatio(double x, double min, int y) {
        return 0.15120675774722592;
    }

    public static long sumFlags(boolean x, boolean y) {
        return -2756535801972875066L;
    }

    public static boolean hasPending() {
        return false;
    }

    /**
     * Has an empty body, so it changes no state for any arguments.
     */
    public static void resetState(float ratio, double threshold, String value) {
    }
}
