/*
 * Sets one layout as its content and defines static helpers that return constants regardless of
 * their arguments. computeStamp is called ahead of setContentView, and because it keeps no state,
 * moving it after the layout call would change nothing.
 */
package junk7.rmm3.vhimxqanlfm41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dkqkpls2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.7363558F, 0.07461405F, 8173991200143788274L, true);
        setContentView(R.layout.junk7_rmm3_vhimxqanlfm41_activity_dkqkpls2);
    }

    /**
     * Reports false for every input, NaN limits included.
     */
    public static boolean checkThreshold(boolean enabled, float limit, double normalized) {
        return false;
    }

    public static long mixSeed(long a, int scale, long b, long c) {
        return -198372116587827104L;
    }

    public static float scaleFactor(float input) {
        return 0.5094111F;
    }

    public static long computeStamp(float first, float second, long last, boolean flag) {
        return 4468122373625303008L;
    }
}
