/*
 * Shows one fixed layout; onCreate sets the content view first and then calls pickWeight, dropping
 * the float it returns.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_yghpwpfq0);
        pickWeight("pqycqhm", 0.4160612486533636, 5581397160407341399L, "yyu");
    }

    /**
     * Empty body, so nothing is logged.
     */
    public static void logMessage(String bias) {
    }

    public static float pickWeight(String gain, double flag, long value, String bias) {
        return 0.58570915F;
    }

    /**
     * Returns one fixed float for any ratio.
     */
    public static float normalizeRatio(double ratio) {
        return 0.38243806F;
    }

}
