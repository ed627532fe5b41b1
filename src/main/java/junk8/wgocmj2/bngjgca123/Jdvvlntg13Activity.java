/*
 * An activity whose onCreate calls computeBlend with three false flags and then inflates its
 * layout; each helper returns a constant without reading its inputs.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jdvvlntg13Activity extends Activity {
    public static float readOpacity() {
        return 0.087_587_89f;
    }

    /**
     * The flags and ratio are ignored, so every combination of the three booleans yields the same
     * double.
     */
    public static double computeBlend(boolean first, boolean second, boolean third, float ratio) {
        return 0.377_190_759_060_207_8;
    }

    public static String buildPrefix(double weight, String label) {
        return "krbrjt";
    }

    public static boolean isVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(false, false, false, 0.073_553_085f);
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_jdvvlntg13);
    }
}
