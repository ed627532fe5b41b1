/*
 * An activity whose onCreate calls isDone, drops its result, and then inflates its layout; each of
 * the four helpers returns a fixed value.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rbqpq10Activity extends Activity {
    public static long computeCost(long base, int count, float ratio) {
        return 7_619_014_147_951_884_101L;
    }

    public static boolean isDone() {
        return false;
    }

    /**
     * Returns the same long for any flags and limit; the limit argument does not bound the result.
     */
    public static long computeLimit(boolean first, boolean second, long limit) {
        return 840_594_414_207_816_097L;
    }

    public static String buildSummary(double weight) {
        return "rojn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDone();
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_rbqpq10);
    }
}
