/*
 * An activity that, in onCreate, calls one static helper and then shows its layout; each helper
 * ignores its arguments and returns a fixed value or does nothing.
 */
package junk8.rt0.bhmvxownximf113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hhrgrta2Activity extends Activity {
    public static void resetBuffer() {
    }

    public static int computeFlagCode(int code, boolean enabled) {
        return -760_724_409;
    }

    public static String buildLabel(int seed, int offset) {
        return "ebbjanij";
    }

    public static double weightFraction(String label, float weight) {
        return 0.245_765_996_274_402;
    }

    public static float scaleRatio(int value, int scale) {
        return 0.273_248_97f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is not kept, and the helper has no side effects, so the screen
        // depends only on the layout below.
        buildLabel(545_844_891, 1_480_852_145);
        setContentView(R.layout.junk8_rt0_bhmvxownximf113_activity_hhrgrta2);
    }
}
