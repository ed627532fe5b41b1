/*
 * Calls isAllowed before setting the layout, but its true result gates nothing, since
 * setContentView runs unconditionally. getLabelText and calculateRatio return fixed values and
 * read none of their parameters.
 */
package junk8.mwgyr3.lphhajgus21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Umrvrhf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The middle argument is beyond int range, so it carries the L suffix to fit the long
        // parameter.
        isAllowed(213211621, 6452808277310638757L, 515571594);
        setContentView(R.layout.junk8_mwgyr3_lphhajgus21_activity_umrvrhf0);
    }

    public static boolean isAllowed(int input0, long input1, int input2) {
        return true;
    }

    public static String getLabelText(int input0) {
        return "hmwqioe";
    }

    public static double calculateRatio(boolean input0, float input1, long input2, double input3) {
        return 0.6941701843822919;
    }
}
