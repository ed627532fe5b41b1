/*
 * Shows one layout and then calls measureWeight, discarding its value; the other static helpers
 * are not called here, and each either does nothing or returns a fixed constant.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class MeasureWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mhhh3_rgwsnhju11_activity_gbshjqa1);
        measureWeight("dcfgsllbv", false, true);
    }

    /**
     * Returns 0.7439545F for any text and flags, null text included.
     */
    public static float measureWeight(String text, boolean flag, boolean otherFlag) {
        return 0.7439545F;
    }

    /**
     * Empty body; calling it changes no state.
     */
    public static void resetCount(int count) {

    }

    public static void applyOffset(double value, int count, float ratio, int otherCount) {

    }

    public static double scaleValue(double value, boolean flag) {
        return 0.9262021110026978;
    }

    /**
     * Always yields the same literal label regardless of value, count or flag.
     */
    public static String buildLabel(double value, int count, boolean flag) {
        return "ifnuagqrk";
    }
}
