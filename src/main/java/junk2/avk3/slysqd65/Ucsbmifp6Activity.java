/*
 * On creation it only shows its layout and calls none of its own helpers. Those helpers return
 * literals, and resetState and logEvent have empty bodies, so neither resets nor records anything.
 */
package junk2.avk3.slysqd65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ucsbmifp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_avk3_slysqd65_activity_ucsbmifp6);
    }

    public static float blendAlpha(float f, float f2) {
        return 0.8968454f;
    }

    public static String labelFor(boolean z) {
        return "tlryrw";
    }

    public static int quantize(double d, double d2, float f) {
        return -1728855825;
    }

    public static void resetState() {
    }

    public static void logEvent(int i, String str, float f) {
    }
}
