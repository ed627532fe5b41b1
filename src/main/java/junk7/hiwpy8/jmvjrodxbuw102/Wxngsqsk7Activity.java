/*
 * Sets the layout and then calls buildKey, whose string result is thrown away. Each static helper
 * returns one constant, and none of them calls another.
 */
package junk7.hiwpy8.jmvjrodxbuw102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wxngsqsk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hiwpy8_jmvjrodxbuw102_activity_wxngsqsk7);

        buildKey(0.54055524f, 0.09320307f, true, 0.6576678558684025);
    }

    /**
     * Produces the same key for any threshold, bias, invert flag or scale.
     */
    public static String buildKey(float threshold, float bias, boolean invert, double scale) {
        return "vlqstl";
    }

    public static int getRetryCount() {
        return -367638560;
    }

    /**
     * Returns the same weight whether isRaw is true or false.
     */
    public static float readWeight(boolean isRaw) {
        return 0.5800508f;
    }

}
