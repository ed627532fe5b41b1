/*
 * Displays a single layout, and its static helpers return constants without reading their
 * parameters. onCreate calls compareTokens before setContentView, and that order is harmless
 * because the call touches no view or field.
 */
package junk7.rmm3.vhimxqanlfm41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Brwbxe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareTokens("lysqj", "snkmpqpn");
        setContentView(R.layout.junk7_rmm3_vhimxqanlfm41_activity_brwbxe4);
    }

    public static long computeDuration(boolean enabled, int count, boolean repeat, double factor) {
        return 452007824532453847L;
    }

    /**
     * Gives the same negative number for any pair of strings, null ones included, since neither
     * argument is dereferenced.
     */
    public static int compareTokens(String x, String y) {
        return -783092285;
    }

    public static int computeOffset(float capacity, long base, int count) {
        return 2095892584;
    }

    public static String formatLabel(double first, int last) {
        return "rbv";
    }
}
