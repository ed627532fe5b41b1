/*
 * Sets its layout, then calls applySettings with fixed arguments; that method and the other void
 * helpers have empty bodies, and the value-returning helpers give constants.
 */
package junk7.ljfksl9.tqpumqkdeq51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tnqpuri1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ljfksl9_tqpumqkdeq51_activity_tnqpuri1);
        // Runs after the view is set, but the empty target means these literal arguments change no
        // state.
        applySettings(true, 0.43228042F, true, -5510410249807602390L);
    }

    /**
     * Does not divide by total or index, so zero inputs give the same ratio as any others.
     */
    public static double computeRatio(int total, int index, String name) {
        return 0.7415173179717098;
    }

    /**
     * Neither prefix nor suffix is joined in; the result is one fixed string for any arguments,
     * including nulls.
     */
    public static String buildMessage(boolean flip, double value, String suffix, String prefix) {
        return "imrs";
    }

    public static void applySettings(boolean enabled, float level, boolean ready, long seed) {
    }

    public static void recordEvent(float level, String label) {
    }

    public static void adjustBounds(double min, float max, float level) {
    }
}
