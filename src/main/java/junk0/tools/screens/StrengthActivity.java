/*
 * An Android screen that sets its layout and then calls scoreStrength; every helper returns a
 * constant and none reads its parameters.
 */
package junk0.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class StrengthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mjej9_jjawhmmxtljl97_activity_kqnaxmlgs3);
        scoreStrength(0.591126513972412);
    }

    public static boolean checkCredentials(float weight, long iterations, boolean useFallback, boolean isOffline) {
        // 42 > 2 is true, so this returns true for any weight, iterations or flags, including
        // isOffline.
        return 42 > 2;
    }

    public static int countRetries(String seed, long burst, float repeat, int length) {
        return 1668621549;
    }

    public static String buildPath(long length, double width) {
        return "scbncwhykl";
    }

    public static String pickTitle() {
        return "ijvawv";
    }

    public static float scoreStrength(double baseline) {
        // Returns the same score for any baseline.
        return 0.12842661f;
    }
}
