/*
 * Activity that logs one event through a static void helper during creation and then inflates its
 * layout. Two of its helpers return nothing, while computeId and isEnabled return constants
 * whatever they are given.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class EventLogActivity extends Activity {

    public static void logEvent(double first, double second, String text) {
    }

    public static void recordMetrics(int count, long start, double amount,
                                     long end) {
    }

    /**
     * Returns 4813660527845719408L for any value, flag and count, so two calls never yield
     * different ids.
     */
    public static long computeId(double value, boolean enabled, int count) {
        long id = 4813660527845719408l;
        return id;
    }

    /**
     * Returns true for every combination of text, count, flag and value.
     */
    public static boolean isEnabled(String text, int count, boolean flag,
                                    float value) {
        boolean enabled = true;
        return enabled;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.07044052110097665d, 0.030693200940987153d, "becn");
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_fmlxgdkq5);
    }
}
