/*
 * An Activity that sets its layout and then calls buildFooter. defaultAlpha, buildHeader and
 * buildFooter return constants, while notifyChange and flushPending have empty bodies, so nothing
 * here holds state or depends on call order.
 */
package junk8.aep9.txrli23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ywwkp7Activity extends Activity {

    public static float defaultAlpha() {
        return 0.19832343F;
    }

    public static String buildHeader(int x, long y, long z, boolean w) {
        return "sxxygfkxo";
    }

    public static void notifyChange(boolean x, double y, boolean z, float w) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_aep9_txrli23_activity_ywwkp7);

        buildFooter(0.2871219282775128, false, false, -8134168450196355175L);
    }

    public static void flushPending() {
    }

    /**
     * All four arguments are ignored, so the values passed from onCreate give the same result as
     * any others.
     */
    public static String buildFooter(double x, boolean y, boolean z, long w) {
        return "draabvy";
    }
}
