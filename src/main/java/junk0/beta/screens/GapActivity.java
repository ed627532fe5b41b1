/*
 * Activity that computes a gap between two floats, drops the result, and inflates one layout;
 * computeGap returns the same float for any start, end, name or stamp, and toggleMode does
 * nothing.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class GapActivity extends Activity {

    public static void toggleMode(boolean enabled) {
        // no-op
    }

    public static float computeGap(float start, float end, String name, long stamp) {
        return 0.32176018F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGap(0.5032901F, 0.8107869F, "xgojbna", 6226055645829078686L);
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_xpfjsv3);
    }
}
