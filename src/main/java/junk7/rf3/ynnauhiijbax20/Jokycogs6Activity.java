/*
 * Activity that reads a constant caption during creation and then inflates its layout; its other
 * static helpers return a fixed flag or have empty bodies.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jokycogs6Activity extends Activity {
    public static boolean isVisible(int index, long stamp) {
        // Reports false for any index and stamp.
        return false;
    }

    public static String readCaption() {
        return "egqoypfyrj";
    }

    public static void renderFrame(float threshold,
            double noise,
            String item,
            boolean active) {
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readCaption();
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_jokycogs6);
    }
}
