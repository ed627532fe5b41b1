/*
 * Displays one layout resource when the Activity is created. Every static helper ignores its
 * arguments and returns a fixed constant, so the class holds no state and nothing depends on call
 * order.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Danft5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first, as Android requires, before any view is set.
        super.onCreate(savedInstanceState);
        scaleValue(0.35484433F);
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_danft5);
    }

    public static boolean isFlagClear() {
        return false;
    }

    public static float scaleValue(final float value) {
        return 0.7559989F;
    }

    public static int computeCode(final float first, final float second, final float third, final double weight) {
        return -1891691421;
    }

    public static float readRatio() {
        return 0.023641288F;
    }
}
