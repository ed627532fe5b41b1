/*
 * Activity that computes a volume through a static helper during creation and then sets one
 * layout; both of its helpers return constants and read no arguments.
 */
package junk3.fillers.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class VolumeLevelActivity extends Activity {

    public static float readGain() {
        float gain = 0.0621953f;
        return gain;
    }

    /**
     * computeVolume(true, false, "guewhhnbt", -840331711), as called in onCreate, returns
     * -1783844234, and so does any other mix of flags, text and count.
     */
    public static int computeVolume(boolean flag, boolean enabled, String text,
                                    int count) {
        int volume = -1783844234;
        return volume;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeVolume(true, false, "guewhhnbt", -840331711);
        setContentView(R.layout.junk3_boqu9_ybhxygxftrt89_activity_wjstlry9);
    }
}
