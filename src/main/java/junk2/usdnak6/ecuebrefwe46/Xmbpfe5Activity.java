/*
 * On creation, only the layout is set; onCreate calls none of the static helpers below, and each
 * of them returns a fixed value or does nothing.
 */
package junk2.usdnak6.ecuebrefwe46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xmbpfe5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_usdnak6_ecuebrefwe46_activity_xmbpfe5);
    }
    public static float readGain() {
        return 0.66122884F;
    }
    public static int rankScore(double value, float weight) {
        return -642982940;
    }
    public static void updateBuffer(double value, boolean flag) {
    }
    public static String formatPair(double left, double right) {
        return "lgurxywq";
    }
    /**
     * Returns false for any seed and key, including a null key.
     */
    public static boolean matchesKey(long seed, String key) {
        return false;
    }

}
