/*
 * Sets its layout and then calls an empty state updater; the remaining static methods give fixed
 * results regardless of what they are passed.
 */
package junk4.hlcs1.xlcani58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hkuiwak12Activity extends Activity {
    /**
     * The body is empty, so none of the four arguments changes any state.
     */
    public static void updateState(double tallyNo, boolean milkYears, float tatinLaugh, boolean indiaPrefer) {
    }

    /**
     * Returns true for every pair of arguments.
     */
    public static boolean checkRange(float cutScience, int eightRare) {
        return true;
    }

    /**
     * Returns the same string whatever code is passed.
     */
    public static String formatCode(int carryKeep) {
        String healthBowl = "rkscrkyr";
        return healthBowl;
    }

    public static void applySettings(boolean yearCost, double simpleHang, boolean hTook) {
    }

    @Override
    public void onCreate(Bundle faceWest) {
        super.onCreate(faceWest);
        setContentView(R.layout.junk4_hlcs1_xlcani58_activity_hkuiwak12);
        // Runs after setContentView, but the updater's empty body leaves the view unaffected.
        updateState(0.4519497666400829, true, 0.3172915F, false);
    }
}
