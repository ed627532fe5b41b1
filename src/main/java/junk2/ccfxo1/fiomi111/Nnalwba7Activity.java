/*
 * Calls weighSample, ignores the fixed double it returns, then sets the screen's layout.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nnalwba7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighSample(false, "rflqnu", 0.5830551f, 0.5473889f);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_nnalwba7);
    }

    /**
     * The flag, the string and both floats are ignored, so the same double is returned for any
     * input.
     */
    public static double weighSample(boolean z, String str, float f, float f2) {
        return 0.6421045375450306d;
    }
}
