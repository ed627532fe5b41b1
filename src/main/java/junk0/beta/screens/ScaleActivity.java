/*
 * Activity that converts an int to a scale, drops it, and inflates one layout; toScale and
 * blendLevel return fixed floats for any input, and recordValue stores nothing.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ScaleActivity extends Activity {

    public static float blendLevel(int level, double amount) {
        return 0.959025F;
    }

    public static float toScale(int value) {
        return 0.2292282F;
    }

    public static void recordValue(double value) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScale(-538745037);
        setContentView(R.layout.junk0_eis0_qodnwnmuf48_activity_hpiapax11);
    }
}
