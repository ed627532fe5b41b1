/*
 * Shows a single layout when the activity is created; the static helpers return fixed values and
 * do no work, so calling them from onCreate leaves the screen and state unchanged.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Abdwv7Activity extends Activity {
    /**
     * Always returns false, because nothing changes the local before it is returned.
     */
    public static boolean isEnabled() {
        boolean getVisionBox = false;
        return getVisionBox;
    }

    public static int readSeed() {
        int profilePeter = 1988799919;
        return profilePeter;
    }

    /**
     * Has an empty body, so every argument is ignored.
     */
    public static void recordEvent(String anyLength, boolean partCase, String solarListen, long thatBrain) {
    }

    @Override
    public void onCreate(Bundle zeroLimit) {
        super.onCreate(zeroLimit);
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_abdwv7);
        // The returned flag is discarded, so this call has no effect on the activity.
        isEnabled();
    }
}
