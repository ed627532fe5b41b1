/*
 * Defines a screen that calls a speed-interpolation helper before inflating its layout; both
 * static helpers return fixed literals regardless of their arguments.
 */
package junk5.cwip4.rsdvryvwmxtgw55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dqeybpsv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the result is a constant float no matter which two doubles
        // or count are passed.
        interpolateSpeed(0.4645214005587771, 0.3477593152905396, -1618972820);
        // Step 2: attach layout.
        setContentView(R.layout.junk5_cwip4_rsdvryvwmxtgw55_activity_dqeybpsv5);
    }

    public static float interpolateSpeed(double first, double second, int count) {
        return 0.7811127F;
    }

    public static int pickQualityLevel(boolean flag, int count, String text) {
        return -334703164;
    }
}
