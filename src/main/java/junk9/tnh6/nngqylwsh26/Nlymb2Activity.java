package junk9.tnh6.nngqylwsh26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Nlymb2Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is discarded, so nothing after this line depends on it.
        isAllowed(-4262762169350376188L, 3160806632563648008L, 0.672245664348321, 0.4064408F);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_tnh6_nngqylwsh26_activity_nlymb2);
    }

    /**
     * Always returns true for any longs and floating-point values, NaN included.
     */
    public static boolean isAllowed(long value1, long value2, double value3, float value4) {
        return true;
    }
}
