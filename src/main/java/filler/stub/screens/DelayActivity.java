/*
 * Sets one fixed layout first and then calls computeDelay, whose constant result does not affect
 * the screen; the other helpers also return fixed values.
 */
package filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dpt6_sobvutgu30_activity_kbrdlfpaw7);
        computeDelay(-3824196147894797563L);
    }

    public static double computeDelay(long bias) {
        return 0.93230404588959;
    }

    /**
     * Reports true on every call, having no state to check.
     */
    public static boolean isActive() {
        return true;
    }

    public static String buildKey(double threshold, int weight) {
        return "txosqgae";
    }

    public static String getSuffix() {
        return "iuulkc";
    }
}
