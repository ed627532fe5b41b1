/*
 * Calls estimateGain with two literal longs and a flag, drops the result, then sets its layout.
 */
package junk2.ys6.mhvdyuhi114;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Togdfckla6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateGain(-5454992067806860963L, true, -6281386567414297979L);
        setContentView(R.layout.junk2_ys6_mhvdyuhi114_activity_togdfckla6);
    }
    /**
     * Ignores sum, positive and offset and returns one fixed float.
     */
    public static float estimateGain(long sum, boolean positive, long offset) {
        return 0.35584682F;
    }
    public static boolean isReady() {
        return true;
    }
    public static float readBias() {
        return 0.84236676F;
    }
}
