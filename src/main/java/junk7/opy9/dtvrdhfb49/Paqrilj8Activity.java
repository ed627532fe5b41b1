/*
 * Sets the layout first and only then calls codeFor, dropping its int; the order has no effect
 * because codeFor reads nothing. All five helpers return constants without looking at their
 * arguments.
 */
package junk7.opy9.dtvrdhfb49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Paqrilj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_opy9_dtvrdhfb49_activity_paqrilj8);
        codeFor("yukrvt", 0.9802644062309379);
    }

    /**
     * Returns the same int for any key, null included.
     */
    public static int codeFor(String key, double amount) {
        return -2023287755;
    }

    public static float scaleFor(int index, boolean flag) {
        return 0.8780445F;
    }

    public static int combine(double amount, float scale) {
        return 1090440355;
    }

    /**
     * The two flags make no difference; every combination returns the same label.
     */
    public static String labelFor(int index, boolean first, boolean second) {
        return "yhojoyt";
    }

    public static boolean defaultFlag() {
        return true;
    }
}
