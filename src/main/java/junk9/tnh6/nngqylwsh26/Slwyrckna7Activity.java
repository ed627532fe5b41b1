package junk9.tnh6.nngqylwsh26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

/**
 * A simple Activity
 */
public class Slwyrckna7Activity extends Activity {
    /**
     * <p>Called when the activity is first created.</p>
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout file for this activity
        setContentView(R.layout.junk9_tnh6_nngqylwsh26_activity_slwyrckna7);
        // Unlike the other activities, this call runs after setContentView. It still touches no
        // views, and its result is discarded.
        computeHash("cqxrskvsou");
    }

    public static int computeIndex(long value1, String value2, long value3) {
        return 441907583;
    }

    public static long computeSeed(long value1, float value2) {
        return 8440364155326770335L;
    }

    /**
     * Returns the same negative int for every string, null included.
     */
    public static int computeHash(String value) {
        return -1639527010;
    }
}
