/*
 * This Activity calls computeRatio and then inflates its layout when it is created. Every static
 * helper returns one fixed value, whatever it is passed, so no argument changes any result.
 */
package junk6.wmtle7.xumpnfa105;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Dcodbifx3Activity extends Activity {

    public static double computeRatio(int first, int second) {
        return 0.40599792223271847;
    }

    public static long computeDelay(int count, String label, double rate) {
        return -5842571672841476743L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio returned here is not stored, and the call reads no state.
        computeRatio(391346116, 2036889009);
        setContentView(R.layout.junk6_wmtle7_xumpnfa105_activity_dcodbifx3);
    }

    public static float computeWeight(int index, double rate, float scale, long stamp) {
        return 0.09713012F;
    }

    public static boolean isEnabled(double value, boolean flag) {
        return true;
    }
}
