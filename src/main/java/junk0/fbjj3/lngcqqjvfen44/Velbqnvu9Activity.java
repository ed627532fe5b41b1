/*
 * Shows a layout once onCreate has called calculateTotal with literal values. The five static
 * helpers return fixed values or, for logEvent, do nothing, so none keeps state between calls.
 */
package junk0.fbjj3.lngcqqjvfen44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Velbqnvu9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTotal("ode", false, 0.42281866F, 0.578703059944639d);
        setContentView(R.layout.junk0_fbjj3_lngcqqjvfen44_activity_velbqnvu9);
    }

    public static long calculateTotal(String text, boolean flag, float value, double amount) {
        return -5872673003273502940L;
    }

    public static double estimateValue(long firstSeed, float value, double amount, long secondSeed) {
        return 0.5025665238121027d;
    }

    public static String getTitleText() {
        return "pik";
    }

    public static void logEvent(float value, long seed, String text) {
    }

    /**
     * Returns the same long on each call, so repeated calls give identical values rather than a
     * sequence.
     */
    public static long nextId() {
        return 4947546151669863153L;
    }
}
