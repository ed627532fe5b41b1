/*
 * Activity that checks whether alerts are enabled using literal delay, channel, level and
 * frequency values, then inflates its layout; the alert helpers are static and independent, each
 * returning a constant or doing nothing, so sendAlert leaves no trace in later results.
 */
package junk4.qkikfu6.vrqgxdqqjpexh109;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pikysi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAlertEnabled(0.7519961f, 521325129, -1181290913, 0.016198993f);
        setContentView(R.layout.junk4_qkikfu6_vrqgxdqqjpexh109_activity_pikysi0);
    }

    public static void sendAlert(double rate, double quota, int limit,
                                 boolean urgent) {
    }

    public static float getAlertDelay(float seconds, boolean criticalOnly,
                                      double backoff) {
        return 0.9010996f;
    }

    public static boolean isAlertEnabled(float seconds, int channel, int level,
                                         float frequency) {
        return true;
    }

    public static String buildAlertText(boolean iconic, String title) {
        return "tewhxm";
    }

    /**
     * Returns the same code for any trigger, severity or cooldown, null trigger included.
     */
    public static int getAlertCode(String trigger, boolean expired,
                                   int severity, long cooldown) {
        return 1682488257;
    }
}
