/*
 * An Android screen that calls logEvent with a literal code and message before setting its layout;
 * logEvent and resetState have empty bodies and the other helpers return constants.
 */
package junk0.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class EventLogActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(184234490, "yjdmxjnilv");
        setContentView(R.layout.junk0_mjej9_jjawhmmxtljl97_activity_hxvshst0);

    }

    public static double measureDelay(long iterations, boolean hasDebug, int baseLevel) {
        return 0.4811942438881436;
    }

    public static String buildMessage(String prefix, int code, double ratio, double offset) {
        return "xswhyrqlgr";
    }

    public static float clampWeight(float value) {
        // Returns the same float for any value, so no clamping happens.
        return 0.17541873f;
    }

    public static void resetState() {
    }

    public static void logEvent(int code, String message) {
    }
}
