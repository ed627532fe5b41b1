/*
 * Displays one layout after calling measureWidth, whose fixed float result is thrown away.
 * pickIndex returns a constant and applyDelta has an empty body, so no state changes.
 */
package junk2.avk3.slysqd65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hvmpurvr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth(0.06468790371839683d, 0.8407805f, 0.11379956688851078d, 0.12391645f);
        setContentView(R.layout.junk2_avk3_slysqd65_activity_hvmpurvr8);
    }

    public static int pickIndex() {
        return -51623359;
    }

    public static void applyDelta(long j, float f, double d) {
    }

    /**
     * All four arguments are ignored, and the same float comes back for every input.
     */
    public static float measureWidth(double d, float f, double d2, float f2) {
        return 0.7038282f;
    }
}
