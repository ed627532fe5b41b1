package junk9.togy5.jsfgxeemv14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Yrdjaitsg1Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is discarded, and the layout is set whatever isMatch returns.
        isMatch(0.8413022231693051, "tunvs", 0.98879766F);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_togy5_jsfgxeemv14_activity_yrdjaitsg1);
    }

    /**
     * Always returns true, even for a null value2 or NaN inputs.
     */
    public static boolean isMatch(double value1, String value2, float value3) {
        return true;
    }

    /**
     * Returns a fixed string, and no argument is read.
     */
    public static String buildName(int value1, long value2, boolean value3) {
        return "udkawlwmy";
    }
}
