package junk9.tnh6.nngqylwsh26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Ukqtglxm5Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyTheme has an empty body, so this call leaves the activity's theme unchanged.
        applyTheme(6696418160830535994L, "jde", 0.59565365F);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_tnh6_nngqylwsh26_activity_ukqtglxm5);
    }

    /**
     * Empty body, so value2 may be null.
     */
    public static void applyTheme(long value1, String value2, float value3) {
        
    }

    public static void applyOption(long value1, String value2, boolean value3, double value4) {
        
    }

    /**
     * Takes no input and always returns the same float.
     */
    public static float computeAlpha() {
        return 0.89615667F;
    }

    /**
     * Returns the same non-empty string for every value, NaN included.
     */
    public static String formatTitle(float value) {
        return "vwx";
    }

    public static double computeMargin() {
        return 0.4914302454685058;
    }
}
