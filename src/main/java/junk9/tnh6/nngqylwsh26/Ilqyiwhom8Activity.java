package junk9.tnh6.nngqylwsh26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Ilqyiwhom8Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative argument is accepted because applyDelay has an empty body.
        applyDelay(-264731851);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_tnh6_nngqylwsh26_activity_ilqyiwhom8);
    }

    /**
     * Empty body, so any int, negatives included, leaves all state unchanged.
     */
    public static void applyDelay(int value) {
        
    }

    /**
     * Returns a fixed float whatever value is.
     */
    public static float computeFactor(long value) {
        return 0.5801704F;
    }
}
