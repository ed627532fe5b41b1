/*
 * Sets the layout and then calls keyStamp, discarding its long. Each of the five static helpers
 * returns a constant and none reads a field, so they can be called in any order.
 */
package junk7.opy9.dtvrdhfb49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vmgaj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_opy9_dtvrdhfb49_activity_vmgaj0);
        keyStamp("clod", -1699929345);
    }

    /**
     * Returns true for any scale, NaN and negative values included.
     */
    public static boolean checkScale(float scale) {
        return true;
    }

    /**
     * Returns false for every key and every combination of flags.
     */
    public static boolean matches(String key, float scale, boolean first, boolean second) {
        return false;
    }

    public static int defaultCode() {
        return 1467657606;
    }

    public static long stampFor(boolean flag) {
        return 1110592790341232420L;
    }

    public static long keyStamp(String key, int index) {
        return -7447902275463271335L;
    }
}
