/*
 * An Android screen that calls shouldShuffle and then inflates its layout; its three helpers
 * return constants regardless of arguments.
 */
package junk0.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ShuffleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldShuffle(1316199209, 0.06060151592449403);
        setContentView(R.layout.junk0_mjej9_jjawhmmxtljl97_activity_slyroe10);

    }

    public static long nextTrackId() {
        return -4933707959918925485l;
    }

    public static boolean shouldShuffle(int seed, double mix) {
        // 1 < 26 is true, so every seed and mix gives true.
        return 1 < 26;
    }

    public static int computeQueueSize(double limit, double factor, String id) {
        // The queue size is fixed; limit, factor and id are not read.
        return 578072450;
    }
}
