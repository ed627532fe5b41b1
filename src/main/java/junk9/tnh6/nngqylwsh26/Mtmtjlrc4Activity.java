package junk9.tnh6.nngqylwsh26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Mtmtjlrc4Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded. The call has no side effects before the layout is set.
        isEnabled(true);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_tnh6_nngqylwsh26_activity_mtmtjlrc4);
    }

    /**
     * Empty body, so a null or empty string is accepted.
     */
    public static void applyLabel(String value) {
        
    }

    /**
     * Empty body, and no argument is checked.
     */
    public static void applyTag(long value1, String value2, float value3) {
        
    }

    /**
     * Returns false even when value is true.
     */
    public static boolean isEnabled(boolean value) {
        return false;
    }

    public static double computeRate(long value1, double value2, int value3) {
        return 0.03767324891559665;
    }
}
