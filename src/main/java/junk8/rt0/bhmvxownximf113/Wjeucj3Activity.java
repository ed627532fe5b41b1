/*
 * An activity whose onCreate calls readThreshold, drops the value, and inflates its layout; the
 * other helpers likewise ignore their parameters and return literals.
 */
package junk8.rt0.bhmvxownximf113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wjeucj3Activity extends Activity {
    /**
     * Returns a fixed float, smaller than the one readCeiling returns.
     */
    public static float readThreshold() {
        return 0.111_276_925f;
    }

    public static float readCeiling() {
        return 0.944_175_06f;
    }

    public static String labelCode(double weight, boolean enabled, long timestamp) {
        return "tvpnn";
    }

    public static double computeAngle(float ratio, int count, double weight) {
        return 0.811_504_972_991_447_6;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk8_rt0_bhmvxownximf113_activity_wjeucj3);
    }
}
