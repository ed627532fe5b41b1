/*
 * Calls readRatio before inflating its layout and ignores the float it returns; the other static
 * helpers return fixed longs or doubles without reading their arguments.
 */
package junk7.lpfxx7.qvcaxfbm43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wbmqhkeo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count passed here is accepted, since readRatio never reads it.
        readRatio(-1728311150);
        setContentView(R.layout.junk7_lpfxx7_qvcaxfbm43_activity_wbmqhkeo3);
    }

    public static long deriveStamp(String suffix, double multiplier, float weight, boolean flip) {
        return -5688156586577066999L;
    }

    public static float readRatio(int count) {
        return 0.3937317F;
    }

    /**
     * a and b are not combined, so large inputs cannot overflow; one fixed long is returned.
     */
    public static long combineValues(long a, long b) {
        return 1327202280905091431L;
    }

    /**
     * prefix may be null; no normalization happens and one fixed double is returned.
     */
    public static double normalizeValue(long a, double weight, String prefix) {
        return 0.8374165374922632;
    }

    /**
     * Ignores minimum and x, so the result is not bounded below by minimum.
     */
    public static double projectScore(float minimum, long x) {
        return 0.36185428361027516;
    }
}
