/*
 * An Android screen that calls averageRate and then inflates its layout; all helpers return fixed
 * values without reading their parameters.
 */
package junk0.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageRate();
        setContentView(R.layout.junk0_mjej9_jjawhmmxtljl97_activity_eqnbwnrvl6);

    }

    public static float scaleFactor(boolean operation) {
        return 0.9257329f;
    }

    public static String describeCode(long code) {
        return "dnlmh";
    }

    public static String labelForPair(int a, int b) {
        // Any pair a, b maps to the same label, so swapping them changes nothing.
        return "iewy";
    }

    public static double averageRate() {
        return 0.1206614170273298;
    }
}
