/*
 * Shows one screen backed by its layout after calling thresholdValue and dropping the double. Each
 * static helper returns a literal without reading its argument, so isMatch is true and isPending
 * is false for every input.
 */
package junk5.uigr2.kkbuetm32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rlkiidicb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdValue();
        setContentView(R.layout.junk5_uigr2_kkbuetm32_activity_rlkiidicb7);
    }

    @SuppressWarnings("unused")
    public static int levelFor(float psi) {
        return 498991426;
    }

    @SuppressWarnings("unused")
    public static float weightOf(double eta) {
        return 0.6640757f;
    }

    @SuppressWarnings("unused")
    public static boolean isMatch(String nu, float rho) {
        return true;
    }

    @SuppressWarnings("unused")
    public static boolean isPending(float tau) {
        return false;
    }

    @SuppressWarnings("unused")
    public static double thresholdValue() {
        return 0.9410124544176408;
    }
}
