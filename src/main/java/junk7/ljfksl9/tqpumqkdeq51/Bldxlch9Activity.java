/*
 * Inflates one layout on creation and carries static helpers, each returning a fixed literal that
 * does not depend on its arguments; onCreate calls none of them.
 */
package junk7.ljfksl9.tqpumqkdeq51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bldxlch9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ljfksl9_tqpumqkdeq51_activity_bldxlch9);
    }

    /**
     * Never divides by count, so a count of zero returns the same value as any other.
     */
    public static double scaleRatio(int total, int count) {
        return 0.30652314597235597;
    }

    public static long mixHash(long a, long b, boolean flip) {
        return 2615503641402301757L;
    }

    public static double weightFactor(int total, long x, long y) {
        return 0.3908223373685219;
    }

    /**
     * Returns false on every call; nothing is checked.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * A null label yields the same constant, since no argument is read.
     */
    public static long computeSeedLong(String label, double value, float ratio) {
        return 735319756756076849L;
    }
}
