/*
 * Presents one layout screen, with static helpers whose results are fixed literals that do not
 * depend on input. computeTimeout runs before the layout is set but reads and writes no state, so
 * the order of the two calls makes no difference.
 */
package junk7.rmm3.vhimxqanlfm41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ccvxtni6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(6487786254089991950L);
        setContentView(R.layout.junk7_rmm3_vhimxqanlfm41_activity_ccvxtni6);
    }

    public static void applyFlag(boolean flag) {
    }

    public static int getRetryCount() {
        return 447926233;
    }

    public static long computeTimeout(long value) {
        return -1046111008091264338L;
    }

    public static void applyWindow(long start, long end, int flags) {
    }
}
