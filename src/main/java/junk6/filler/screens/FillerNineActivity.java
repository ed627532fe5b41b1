/*
 * Shows one fixed layout; onCreate sets the content view first and only then calls offsetForLevel,
 * dropping the float it returns.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerNineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_rodbtyh9);
        offsetForLevel(-1229654463);
    }

    public static float offsetForLevel(int rate) {
        return 0.85001856F;
    }

    /**
     * Always false, whatever the inputs.
     */
    public static boolean isValidPair(double value, long value2, String key) {
        return false;
    }

    /**
     * Always true, whatever the inputs.
     */
    public static boolean shouldRetry(double route, boolean channelId, boolean threshold, boolean flag) {
        return true;
    }

}
