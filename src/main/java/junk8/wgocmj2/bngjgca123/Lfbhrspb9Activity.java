/*
 * An activity whose onCreate calls isAllowed and then inflates its layout; each helper returns a
 * fixed value without reading its parameters.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lfbhrspb9Activity extends Activity {
    public static String buildSuffix() {
        return "rnxej";
    }

    public static long computeHeight(int width, int height, float ratio, boolean enabled) {
        return 3_764_223_479_371_776_254L;
    }

    /**
     * Returns false for any ratio, so every value, including the one passed from onCreate, is
     * reported as not allowed.
     */
    public static boolean isAllowed(float ratio) {
        return false;
    }

    public static int computeStep() {
        return -1_539_804_332;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.035_655_26f);
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_lfbhrspb9);
    }
}
