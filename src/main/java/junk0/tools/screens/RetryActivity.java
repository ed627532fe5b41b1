/*
 * An Android screen that calls canRetry before setting its layout; setBrightness is empty and the
 * other helpers return constants for any input.
 */
package junk0.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canRetry(0.42316318922619867);
        setContentView(R.layout.junk0_mjej9_jjawhmmxtljl97_activity_ivyvf7);

    }

    public static void setBrightness(float value) {
    }

    public static boolean isVisible() {
        return true;
    }

    public static float calcPadding(int width, long offset, int height) {
        // Width, offset and height do not affect the returned padding.
        return 0.010643721f;
    }

    public static String makeCaption(String prefix, double width, float padding) {
        return "eaxiteap";
    }

    public static boolean canRetry(double intensity) {
        // 44 > 3 is true, so retry is allowed for any intensity.
        return 44 > 3;
    }
}
