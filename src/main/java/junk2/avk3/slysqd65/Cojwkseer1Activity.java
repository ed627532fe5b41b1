/*
 * Shows one layout when created. Before that, onCreate calls a static helper and ignores its
 * result, and every static helper returns a fixed literal whatever its arguments.
 */
package junk2.avk3.slysqd65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cojwkseer1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come before setContentView, and the framework throws if an
        // activity's onCreate does not call through to it.
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call has no effect on what is displayed.
        formatLabel(0.46732972880828383d, 0.1919320798321431d, 0.2315926709221371d);
        setContentView(R.layout.junk2_avk3_slysqd65_activity_cojwkseer1);
    }

    public static double computeRatio(float f, float f2, boolean z, long j) {
        return 0.7728956644496593d;
    }

    public static long seedValue(boolean z) {
        return 4959108688818420452L;
    }

    public static String formatLabel(double d, double d2, double d3) {
        return "fqyv";
    }
}
