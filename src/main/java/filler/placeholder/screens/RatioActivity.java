/*
 * Calls computeRatio and then sets one fixed layout; computeRatio ignores min, max and seed, so it
 * returns the same double for any range.
 */
package filler.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.970493291892246, 0.014582366070590602, 540290976);
        setContentView(R.layout.junk0_bjkde0_jtcipitvgy3_activity_elsyyxh2);
    }

    public static double computeRatio(double min, double max, int seed) {
        return 0.7880821877565283;
    }
}
