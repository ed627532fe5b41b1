/*
 * An activity whose onCreate calls applyWindow with fixed values and then inflates its layout;
 * every helper ignores its parameters, returning constants or doing nothing, and no state is
 * shared between them.
 */
package junk8.veaghn2.rebmgnkxrcbole98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gnskgqmvh6Activity extends Activity {
    public static void resetSlots() {
    }

    public static int computeSpan(double start, double end, long stamp, boolean enabled) {
        return 162_142_921;
    }

    public static void applyWindow(double start, double end, double span, String label) {
    }

    public static boolean isEnabled(long id, boolean flag, int count, double weight) {
        return true;
    }

    public static int computeGain(float ratio, int count, float offset, double weight) {
        return 113_527_785;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start passed here exceeds the end, but applyWindow has an empty body, so no range
        // check runs and nothing is stored.
        applyWindow(0.905_741_747_061_100_9, 0.057_901_052_062_706_015, 0.291_389_607_599_208_4, "wkgmng");
        setContentView(R.layout.junk8_veaghn2_rebmgnkxrcbole98_activity_gnskgqmvh6);
    }
}
