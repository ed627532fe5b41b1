/*
 * Activity that reports a session through a static void helper during creation and then inflates
 * its layout; its tag and bias helpers return fixed values.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SessionTrackActivity extends Activity {

    public static void trackSession(long sessionId, String name, float start,
                                    float end) {
    }

    /**
     * buildTag(0, 0f, false) and buildTag(9, 1f, true) both return "sywdwhnw", since no argument
     * is read.
     */
    public static String buildTag(int count, float value, boolean flag) {
        String tag = "sywdwhnw";
        return tag;
    }

    /**
     * Takes no input and returns 0.02071405048577335 on each call.
     */
    public static double computeBias() {
        double bias = 0.02071405048577335d;
        return bias;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackSession(-5425773480117641056l, "ijxokqcot", 0.37313884f, 0.97302026f);
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_nmgmrstc8);
    }
}
