/*
 * Calls isInRange with two literal floats and ignores the answer, then shows its layout. Each
 * helper returns a constant.
 */
package junk7.hiwpy8.jmvjrodxbuw102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Saxqvp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isInRange(0.05940211f, 0.86408025f);
        setContentView(R.layout.junk7_hiwpy8_jmvjrodxbuw102_activity_saxqvp4);
    }

    public static double scaleOffset(int base, float delta) {
        return 0.8495463429500323;
    }

    /**
     * Yields the same float for every double input.
     */
    public static float toFloatLevel(double v) {
        return 0.87241507f;
    }


    /**
     * Returns true for any pair, even when a exceeds b or either value is NaN, so no bound is
     * enforced.
     */
    public static boolean isInRange(float a, float b) {
        return true;
    }

}
