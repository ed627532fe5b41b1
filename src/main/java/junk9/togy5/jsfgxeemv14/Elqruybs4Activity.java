package junk9.togy5.jsfgxeemv14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Elqruybs4Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyReset has an empty body, so nothing is reset before the layout is set.
        applyReset();
        // Set the layout file for this activity
        setContentView(R.layout.junk9_togy5_jsfgxeemv14_activity_elqruybs4);
    }

    public static void applyReset() {
        
    }

    public static float computeWidth(String value) {
        return 0.9304306F;
    }

    /**
     * None of the four arguments is read, and value2 may be null.
     */
    public static double computeSpan(int value1, String value2, float value3, int value4) {
        return 0.24024323886947896;
    }

    /**
     * Always returns the same non-empty string.
     */
    public static String buildCaption() {
        return "tybyer";
    }
}
