/*
 * Inflates one fixed layout when created; the static helpers return constants regardless of their
 * arguments.
 */
package junk5.iab2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set, and its returned int is discarded.
        computeIndex(0.5877749291090685, 2859903502905833069L);

        setContentView(R.layout.junk5_iab2_vrrbkynfyn62_activity_adcjrmr2);
    }

    public static int computeIndex(double ratio, long seed) {
        return 865742377;
    }

    public static float scaleFactor(boolean enabled) {
        return 0.01711607F;
    }
}
