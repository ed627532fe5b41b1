/*
 * Shows one layout in onCreate after calling a static scale method that returns a fixed float.
 */
package junk4.hy9.lttmg15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Offgdk10Activity extends Activity {
    /**
     * Ignores the double, int and flag and returns the same scale on each call.
     */
    public static float computeScale(double WhichWhich, int FreeWild, boolean groundWord) {
        return 0.57666576F;
    }

    @Override
    public void onCreate(Bundle Marrynext) {
        super.onCreate(Marrynext);
        computeScale(0.6558666809167417, 1294465974, false);
        setContentView(R.layout.junk4_hy9_lttmg15_activity_offgdk10);
    }
}
