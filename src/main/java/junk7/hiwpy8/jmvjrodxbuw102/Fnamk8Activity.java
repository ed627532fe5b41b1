/*
 * Reads a fixed threshold through readThreshold before inflating the layout, but never stores or
 * uses the value.
 */
package junk7.hiwpy8.jmvjrodxbuw102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fnamk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readThreshold();
        setContentView(R.layout.junk7_hiwpy8_jmvjrodxbuw102_activity_fnamk8);
    }

    /**
     * Always returns the same float, so repeated calls are interchangeable.
     */
    public static float readThreshold() {
        return 0.38847888f;
    }
}
