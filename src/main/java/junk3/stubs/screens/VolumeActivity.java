/*
 * Activity that reads a volume through a static helper during creation and then sets its layout;
 * its four static helpers return constants and read none of their parameters.
 */
package junk3.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class VolumeActivity extends Activity {

    public static float readVolume() {
        float volume = 0.09338719f;
        return volume;
    }

    public static double computeRate(long id, String text, int count, float value) {
        double rate = 0.2799666160487684d;
        return rate;
    }

    /**
     * Takes no input and returns true on each call; no network state is queried.
     */
    public static boolean isOnline() {
        boolean online = true;
        return online;
    }

    /**
     * Returns -9212194 for any start and end strings and any from and to floats.
     */
    public static int computeSpan(String start, float from, String end,
                                  float to) {
        int span = -9212194;
        return span;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readVolume();
        setContentView(R.layout.junk3_bm7_egbejmnkoika13_activity_jtdueuj4);
    }
}
