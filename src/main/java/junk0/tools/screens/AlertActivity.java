/*
 * An Android screen that calls dismissAlert, an empty method, then sets its layout; the two
 * formatting helpers return fixed strings for all inputs.
 */
package junk0.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class AlertActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismissAlert("ccagtn");
        setContentView(R.layout.junk0_mjej9_jjawhmmxtljl97_activity_ufjmvwcr2);

    }

    public static void dismissAlert(String reason) {
    }

    public static String buildBadgeText(boolean a, String text, double value) {
        return "xfqyxaipmp";
    }

    /**
     * No date arithmetic happens; the same text comes back for any seconds, month, day or year.
     */
    public static String formatTimestamp(float seconds, double month, long day, int year) {
        return "accnwys";
    }
}
