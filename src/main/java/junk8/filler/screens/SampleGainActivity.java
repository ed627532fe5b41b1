/*
 * Calls sampleGain before setting its layout and ignores the result; every static method here is
 * independent of its inputs, returning a constant or, for logMetrics, doing nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SampleGainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleGain(744620125, false);
        setContentView(R.layout.junk8_mhhh3_rgwsnhju11_activity_yghdf0);
    }

    /**
     * Returns 0.024623454F whatever count and flag are.
     */
    public static float sampleGain(int count, boolean flag) {
        return 0.024623454F;
    }

    public static void logMetrics(double value, double otherValue, float ratio) {
    }

    public static long parseId(float ratio, String text) {
        return -8352772707770922594L;
    }

    /**
     * Never reports a limit as reached: the answer is false for every count and amount.
     */
    public static boolean checkLimit(int count, long amount) {
        return false;
    }
}
