package junk9.tnh6.nngqylwsh26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Ythqi6Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so setContentView runs whatever checkAccess returns.
        checkAccess(0.7510763632711964, true, "jhumjuhcf");
        // Set the layout file for this activity
        setContentView(R.layout.junk9_tnh6_nngqylwsh26_activity_ythqi6);
    }

    /**
     * Always returns true, and value3 may be null.
     */
    public static boolean checkAccess(double value1, boolean value2, String value3) {
        return true;
    }

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void resetState() {
        
    }

    public static double computeLoad(boolean value1, float value2) {
        return 0.22977654592925567;
    }

    /**
     * Returns the same int for either boolean.
     */
    public static int computeCount(boolean value) {
        return 1249063246;
    }
}
