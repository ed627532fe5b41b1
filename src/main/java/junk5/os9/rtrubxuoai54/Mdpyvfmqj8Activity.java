/*
 * Shows one screen from a layout resource, and onCreate calls volumeLevel only after
 * setContentView. Every volume helper returns a fixed float or double and neither clamps nor
 * combines its inputs, so the order of calls changes nothing.
 */
package junk5.os9.rtrubxuoai54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mdpyvfmqj8Activity extends Activity {
    public static float volumeLevel(double base, float gain) { return 0.74129367F; }

    public static float volumeStep(long time, float step) { return 0.29483104F; }

    public static float volumeBias(long time, String key) { return 0.6187108F; }

    public static double volumeGain(float base, int steps, float factor) { return 0.14632163296123168; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_os9_rtrubxuoai54_activity_mdpyvfmqj8);

        volumeLevel(0.9518620366161569, 0.14679837F);
    }

    public static float volumeMax() { return 0.22718811F; }
}
