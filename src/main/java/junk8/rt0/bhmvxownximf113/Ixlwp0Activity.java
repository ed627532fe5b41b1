/*
 * An activity that shows its layout and then calls one static helper; all five helpers ignore
 * their inputs, returning a constant or doing nothing.
 */
package junk8.rt0.bhmvxownximf113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ixlwp0Activity extends Activity {
    public static void clearMarker(long marker, boolean enabled) {
    }

    public static float estimateLevel(long timestamp, boolean enabled, float ratio, int count) {
        return 0.644_556_6f;
    }

    public static boolean compareTimestamps(long first, long second) {
        return false;
    }

    public static float measureRatio(float ratio, String label) {
        return 0.941_341_94f;
    }

    public static void applyFlag(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helper call; since measureRatio only returns a constant,
        // swapping the two would change nothing.
        setContentView(R.layout.junk8_rt0_bhmvxownximf113_activity_ixlwp0);
        measureRatio(0.173_628_93f, "aand");
    }
}
