package junk9.tnh6.nngqylwsh26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Ebpopvr9Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call changes no state.
        computeOffset(0.6902884821778011, 79417449, 1289472080);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_tnh6_nngqylwsh26_activity_ebpopvr9);
    }

    /**
     * Returns a fixed double. None of the three arguments is read, so no range or overflow rule
     * applies.
     */
    public static double computeOffset(double value1, int value2, int value3) {
        return 0.32705220622917164;
    }
}
