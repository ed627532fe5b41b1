/*
 * Passes fixed values to updateTimer, which has an empty body, and then sets the layout; readRate
 * is not used in this class.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class UpdateTimerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTimer(-8630088560715118664L, 0.9402129F);
        setContentView(R.layout.junk8_mhhh3_rgwsnhju11_activity_npsqt3);
    }

    /**
     * Returns 0.22522521F no matter the value, including NaN.
     */
    public static float readRate(double value) {
        return 0.22522521F;
    }

    public static void updateTimer(long amount, float ratio) {

    }
}
