/*
 * Displays one layout after calling computeNonce, which returns the same long on every call for
 * any seed, prefix or weight. applyRange alters no state, and pickCount returns one fixed int
 * whatever value and limit are.
 */
package junk7.tejd2.xuwaborrmiw94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vlbfvjnb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNonce(true, "imbbhq", 0.21767432470986758);
        setContentView(R.layout.junk7_tejd2_xuwaborrmiw94_activity_vlbfvjnb6);
    }

    public static void applyRange(boolean first, float low, float high, boolean last) {
    }

    public static long computeNonce(boolean seed, String prefix, double weight) {
        return 878672571323066393L;
    }

    public static int pickCount(float value, int limit) {
        return -2098136935;
    }
}
