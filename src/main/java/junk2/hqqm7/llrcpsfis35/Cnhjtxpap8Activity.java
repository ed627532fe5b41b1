/*
 * Calls getAlpha, which returns a fixed float, and then sets the layout in onCreate. The other
 * static helpers return constants whatever their arguments, and saveRecord has an empty body.
 */
package junk2.hqqm7.llrcpsfis35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cnhjtxpap8Activity extends Activity {
    public static void saveRecord(long time, int count, String text, boolean flag) {
    }

    /**
     * Returns one fixed long for any value, flag or strings, nulls included.
     */
    public static long getHeight(double value, String text, boolean flag, String otherText) {
        return 8877612860398262444L;
    }

    public static String getTag(boolean flag, int count) {
        return "tmcnvjm";
    }

    public static float getAlpha() {
        return 0.36012554F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk2_hqqm7_llrcpsfis35_activity_cnhjtxpap8);
    }

    public static long getMargin(double value, float amount, long time) {
        return -6065619175182706495L;
    }
}
