package junk9.togy5.jsfgxeemv14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Cibcfr2Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded. The call reads and writes no state.
        computeBias();
        // Set the layout file for this activity
        setContentView(R.layout.junk9_togy5_jsfgxeemv14_activity_cibcfr2);
    }

    public static void applyHint(float value1, String value2, double value3) {
        
    }

    /**
     * Takes no input and always returns the same float.
     */
    public static float computeBias() {
        return 0.77298886F;
    }

    /**
     * Returns a fixed negative int whatever value is passed.
     */
    public static int computeSize(int value) {
        return -1035059142;
    }
}
