/*
 * Activity that builds a label from two ints, drops it, and shows one layout. The helpers ignore
 * their arguments: applyFlag does nothing, and buildLabel and scaleFactor return constants.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LabelActivity extends Activity {

    public static void applyFlag(boolean value) {
        // no-op
    }

    public static String buildLabel(int base, int delta) {
        return "afov";
    }

    public static double scaleFactor(long seed) {
        return 0.47565546917049084;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-509356685, 788432944);
        setContentView(R.layout.junk0_eflvpo7_gilnmufd9_activity_examx2);
    }
}
