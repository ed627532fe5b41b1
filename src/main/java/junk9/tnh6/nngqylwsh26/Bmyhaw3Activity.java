package junk9.tnh6.nngqylwsh26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Bmyhaw3Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded. The call reads and writes no state, so running it before
        // setContentView changes nothing.
        computeScore(true);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_tnh6_nngqylwsh26_activity_bmyhaw3);
    }

    /**
     * Returns the same double whether value is true or false.
     */
    public static double computeScore(boolean value) {
        return 0.07358859884665858;
    }
}
