/*
 * Activity that reads a timestamp through a static helper during creation and then inflates one
 * layout; all three of its helpers return constants.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TimestampActivity extends Activity {

    public static float computeRatio(boolean flag, String text, boolean enabled) {
        float ratio = 0.90195185f;
        return ratio;
    }

    /**
     * Returns the same 6627579424377150757L on each call, so the value does not follow the clock.
     */
    public static long readTimestamp() {
        long timestamp = 6627579424377150757l;
        return timestamp;
    }

    /**
     * computeSeed(1, 2) and computeSeed(2, 1) both give -3254226562559294906L, since neither int
     * is read.
     */
    public static long computeSeed(int first, int second) {
        long seed = -3254226562559294906l;
        return seed;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_wiqiiio9);
    }
}
