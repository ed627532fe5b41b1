/*
 * Activity that inflates one layout and then computes a ratio it ignores; computeRatio returns the
 * same double for any total, rounded or not.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RatioActivity extends Activity {

    public static double computeRatio(long total, boolean rounded) {
        return 0.12151365663721558;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_iqwiraae8);
        computeRatio(3653051439409103157L, false);
    }
}
