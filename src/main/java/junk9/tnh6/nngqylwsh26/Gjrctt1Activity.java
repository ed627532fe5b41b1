package junk9.tnh6.nngqylwsh26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Gjrctt1Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded. This runs before setContentView and touches no views.
        computeTicket(322761959, 0.3195645028144223, "xnirksqtc", true);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_tnh6_nngqylwsh26_activity_gjrctt1);
    }

    /**
     * Always returns the same long, even for a null or empty string.
     */
    public static long computeTicket(int value1, double value2, String value3, boolean value4) {
        return 2352943570122321204L;
    }

    /**
     * No argument is read, so a null value2 is accepted.
     */
    public static long computeToken(int value1, String value2, boolean value3, float value4) {
        return -1124513795454159853L;
    }

    /**
     * Returns a fixed negative long for any input.
     */
    public static long computeStamp(float value1, boolean value2) {
        return -4993029675002303408L;
    }

    public static float computeLevel(String value1, long value2, float value3) {
        return 0.7339168F;
    }
}
