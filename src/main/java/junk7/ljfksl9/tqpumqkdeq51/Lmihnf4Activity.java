/*
 * Inflates one layout on creation; its static helpers return fixed values and are not called by
 * onCreate.
 */
package junk7.ljfksl9.tqpumqkdeq51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lmihnf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ljfksl9_tqpumqkdeq51_activity_lmihnf4);
    }

    /**
     * total and offset are not read, so the result is one fixed int for every call.
     */
    public static int stepIndex(int total, boolean offset) {
        return 1842748634;
    }

    /**
     * Returns a fixed negative int, not a count derived from any state.
     */
    public static int maxRetries() {
        return -2032194181;
    }

    public static boolean isReady() {
        return true;
    }
}
