/*
 * Activity whose onCreate only calls the superclass and inflates a fixed layout; the static
 * helpers are independent, each returning a literal or doing nothing, so they may be called in any
 * order.
 */
package junk4.mtwep3.gdoaiif122;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nskrapepa5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mtwep3_gdoaiif122_activity_nskrapepa5);
    }

    public static int pickIndex(boolean flag) {
        return -435833934;
    }

    public static void resetState() {
    }

    public static boolean isAboveThreshold(float value) {
        return false;
    }

    /**
     * False for any cache age and threshold, negative or zero included.
     */
    public static boolean shouldRefresh(long cacheAge,
                                        float threshold) {
        return false;
    }

    public static long getCacheExpiry() {
        return -377405254954697783L;
    }
}
