/*
 * Sets up one screen from its layout, first calling prefixFor and dropping the result. The five
 * static helpers return fixed String, long or int values and ignore every argument, so prefixFor
 * and suffixFor never build on their inputs and offsetOf does not shift rho.
 */
package junk5.uigr2.kkbuetm32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jpoyoonym6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefixFor(-7453005978157669977L, true);
        setContentView(R.layout.junk5_uigr2_kkbuetm32_activity_jpoyoonym6);
    }

    @SuppressWarnings("unused")
    public static String prefixFor(long zeta, boolean gamma) {
        return "urmhxv";
    }

    @SuppressWarnings("unused")
    public static String suffixFor(String eta, int delta, int mu, float beta) {
        return "vupwloagns";
    }

    @SuppressWarnings("unused")
    public static long offsetOf(long rho) {
        return 2151950882448590492L;
    }

    @SuppressWarnings("unused")
    public static int capacityFor(float theta, String lambda, double mu) {
        return -1062333837;
    }

    @SuppressWarnings("unused")
    public static long windowFor(float mu, boolean alpha, String gamma) {
        return 2859645469196062209L;
    }
}
