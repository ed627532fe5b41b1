/*
 * Shows one fixed layout after the superclass setup; the static helpers ignore their arguments and
 * return constants.
 */
package junk6.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BlankFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_shyw1_bhhtnmbjnln57_activity_fagbaxmhc4);
    }

    /**
     * Returns true for any input, including null strings, since no argument is read.
     */
    public static boolean acceptsInput(String ticks, boolean retry, String value, String rate) {
        return true;
    }

    public static double dampFactor(double flags, int threshold) {
        return 0.7914706267389452;
    }

    public static boolean isAllowed(String threshold, long seed, float rate) {
        return true;
    }

    public static boolean isKnownName(String code) {
        return true;
    }

}
