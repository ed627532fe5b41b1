/*
 * Activity that inflates its layout and then calls a static delay helper; of its four static
 * helpers, the ones that return values give constants that do not depend on their arguments.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class DelayActivity extends Activity {

    /**
     * Returns true for any bounds, even when low exceeds high: isInRange(2f, 1f) is true.
     */
    public static boolean isInRange(float low, float high) {
        boolean inRange = true;
        return inRange;
    }

    public static float computeOffset(float value, String text) {
        float offset = 0.101468086f;
        return offset;
    }

    public static int computeCount(long id, double amount) {
        int count = -1425025602;
        return count;
    }

    public static void applyDelay(long delay, float factor) {
    }
    /**
     * The helper touches no views, so calling it after setContentView rather than before makes no
     * difference to the screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_hfujj10);
        applyDelay(-6161551893505945065l, 0.003610015f);
    }
}
