/*
 * Shows one fixed layout, set right after the superclass setup with no helper call; each static
 * method returns a constant regardless of input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerThirteenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_wfwwaku13);
    }

    public static int fallbackColor(int ticks, long power) {
        return -13919420;
    }

    /**
     * Returns true even for zero or negative ticks, since ticks is not read.
     */
    public static boolean isPositive(long ticks) {
        return true;
    }

    public static String formatCode(float flags, double seed) {
        return "lcnc";
    }

    public static boolean sameOrigin(String route, String code) {
        return true;
    }

    public static float rangeFactor(String threshold, double ratio, boolean suffix, double delta) {
        return 0.71904194F;
    }

}
