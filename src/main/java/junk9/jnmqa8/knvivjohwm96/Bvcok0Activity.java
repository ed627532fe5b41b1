/*
 * Calls computeWeight before setting the layout, which works because computeWeight touches no view
 * or state. The helpers return constants and ignore their inputs.
 */
package junk9.jnmqa8.knvivjohwm96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bvcok0Activity extends Activity {

    public static float adjustGain(float amount, String text) {
        return 0.5759544f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeWeight(-9206615386847698049L);
        setContentView(R.layout.junk9_jnmqa8_knvivjohwm96_activity_bvcok0);
    }

    public static double computeWeight(long value) {
        return 0.12806673450738926;
    }

    public static long sumOffset(int firstNumber, int secondNumber, double ratio, float amount) {
        return -4868150720955801656L;
    }

    /**
     * Treats nothing as expired: the result is false whatever the two values and number.
     */
    public static boolean isExpired(long firstValue, long secondValue, int number) {
        return false;
    }

    public static String currentLabel() {
        return "wewc";
    }
}
