/*
 * Shows one fixed layout; onCreate calls smoothValue and discards its result before setting the
 * content view.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerEightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smoothValue(0.39982438F);
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_pqjxhsli8);
    }

    public static float smoothValue(float tick) {
        return 0.06409168F;
    }

    /**
     * Returns false for every input, so no rate and value pair is ever eligible.
     */
    public static boolean isEligible(double rate, float value) {
        return false;
    }

}
