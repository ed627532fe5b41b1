/*
 * Shows one layout and then calls measureRate. Each static helper returns a literal, so none of
 * the answers depend on the arguments.
 */
package junk7.tejd2.xuwaborrmiw94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Waftg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tejd2_xuwaborrmiw94_activity_waftg3);
        measureRate(0.49352175F);
    }

    public static double measureRate(float s) {
        return 0.18663638596836096;
    }

    public static double measureShift(int count, String label, boolean flag) {
        return 0.44043953471699315;
    }

    /**
     * Reports false for every value and threshold pair, NaN included.
     */
    public static boolean isStable(double value, float threshold) {
        return false;
    }

    public static float computeGain(int first, int second, boolean enabled, boolean inverted) {
        return 0.8780776F;
    }

    /**
     * Reports true for any float, including NaN and both infinities.
     */
    public static boolean isVisible(float value) {
        return true;
    }
}
