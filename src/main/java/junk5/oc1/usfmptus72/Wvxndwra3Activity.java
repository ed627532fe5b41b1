/*
 * Shows one screen from a layout resource; onCreate first calls hashOffset, declared below it,
 * which Java allows for static methods. Every helper here returns a constant or does nothing, and
 * none reads or writes shared state.
 */
package junk5.oc1.usfmptus72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wvxndwra3Activity extends Activity {
    public static float readBias() { return 0.98685634F; }

    public static long mixValue(boolean enabled, long first, long second) { return 7854239769663780313L; }

    public static void applyFlag(boolean flag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashOffset(0.20638156218417614, 4273560008851900683L);

        setContentView(R.layout.junk5_oc1_usfmptus72_activity_wvxndwra3);
    }

    public static long hashOffset(double factor, long seed) { return 4054667512959635714L; }
}
