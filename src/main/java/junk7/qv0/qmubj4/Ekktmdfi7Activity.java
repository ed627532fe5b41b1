/*
 * Activity that calls a static label helper during creation and then inflates its layout; the
 * label result is not kept, and a second helper returns a fixed ratio.
 */
package junk7.qv0.qmubj4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ekktmdfi7Activity extends Activity {
    public static String formatLabel(String code,
            float level,
            int offset) {
        // Yields the same string whatever code, level or offset is passed.
        return "ufnvh";
    }

    public static float readRatio() {
        return 0.2854569F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        formatLabel("vhvmpsh", 0.7954191F, -449202904);
        setContentView(R.layout.junk7_qv0_qmubj4_activity_ekktmdfi7);
    }
}
