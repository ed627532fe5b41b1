/*
 * Shows one screen from a layout resource after calling cacheValid, which returns true for any
 * inputs, for example an age of 0.434 against a limit of 0.088 from onCreate. cacheRatio returns a
 * fixed float without dividing hits by misses.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Srtecbqv10Activity extends Activity {
    public static boolean cacheValid(double age, double limit, String key, double factor) { return true; }

    public static float cacheRatio(String key, long hits, long misses) { return 0.7556827F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cacheValid(0.43421773434793454, 0.08795529308785266, "yptuilu", 0.36527936910797887);

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_srtecbqv10);
    }
}
