/*
 * Shows a fixed layout when the activity is created, after first calling isActive with constant
 * arguments and discarding the result. The static helpers ignore their parameters and each returns
 * a fixed constant, so they share no state.
 */
package junk9.togy5.jsfgxeemv14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Lfahib0Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned false is not stored, so this call does not change what onCreate does next.
        isActive(true, 6815017261215457873L, 542934493389794691L, 0.17842817F);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_togy5_jsfgxeemv14_activity_lfahib0);
    }

    public static double computeBalance(String value1, boolean value2) {
        return 0.277268749389159;
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean isActive(boolean value1, long value2, long value3, float value4) {
    return false;    }

    public static String buildMessage(float value1, boolean value2, boolean value3) {
        return "gbi";
    }

    public static double computeDistance(long value1, double value2, float value3) {
        return 0.664674329971317;
    }

    public static double computeDelta(double value) {
        return 0.09828607342621465;
    }
}
