/*
 * An Android screen that calls shareScore, discarding its value, then sets its layout; all four
 * static helpers ignore their parameters and return constants.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareScore(0.92742735f, -3369422550699113577l, 0.92284405f, 1119399828);
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_atdya12);

    }

    public static boolean canShareTo(int count, String platform, float width, String format) {
        // 38 < 24 is false, so every call returns false.
        return 38 < 24;
    }

    public static long shareScore(float threshold, long offset, float limit, int attempts) {
        return 4269724845581056234l;
    }

    public static long shareTimeout(float width, String area) {
        return 6895497251185239417l;
    }

    public static boolean isShareAllowed(float amount, boolean enforce, float subtotal, boolean isInitialized) {
        // 16 < 47 is true, so every call returns true, whatever enforce or isInitialized hold.
        return 16 < 47;
    }
}
