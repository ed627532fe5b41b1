/*
 * Shows one layout in onCreate after calling an empty mode setter; each other static method either
 * has an empty body or returns a constant.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Okivvvuxr13Activity extends Activity {
    /**
     * Returns the same int for any arguments; the string may be null because it is never read.
     */
    public static int computeCount(float thumb, float casePrevious, String hatGlass) {
        int dollaeSaw = 1468595936;
        return dollaeSaw;
    }

    /**
     * Has an empty body, as do applyMute and applyMode below.
     */
    public static void applyDelay(long choiceArt, int scienceEne) {
    }

    public static void applyMute(boolean gateMore) {
    }

    public static void applyMode(int wildToo, boolean listenAlgebra) {
    }

    @Override
    public void onCreate(Bundle bigmore) {
        super.onCreate(bigmore);
        // Passes a negative mode value, which the empty body accepts without any check.
        applyMode(-1331694153, true);
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_okivvvuxr13);
    }
}
