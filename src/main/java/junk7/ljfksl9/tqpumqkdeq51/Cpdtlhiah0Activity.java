/*
 * Inflates its own layout when created; the four static accessors return fixed float, long and
 * double literals and read none of their parameters, so any arguments give one answer.
 */
package junk7.ljfksl9.tqpumqkdeq51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cpdtlhiah0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ljfksl9_tqpumqkdeq51_activity_cpdtlhiah0);
    }

    /**
     * Any name, null or empty, maps to the same scale.
     */
    public static float readScale(String name) {
        return 0.12957758F;
    }

    public static float readOffset(int index) {
        return 0.56460625F;
    }

    /**
     * The index, multiplier, total and flag are not read; the result is a fixed long.
     */
    public static long pickCount(int index, double multiplier, int total, boolean flag) {
        return 632525761972139936L;
    }

    public static double measureDelta(int startX, String ratio, String value) {
        return 0.7249274945554427;
    }
}
