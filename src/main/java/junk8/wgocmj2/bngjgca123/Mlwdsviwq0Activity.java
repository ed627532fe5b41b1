/*
 * An activity whose onCreate calls computeChecksum on a fixed string, drops the result, and
 * inflates its layout.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mlwdsviwq0Activity extends Activity {
    /**
     * The data is never read, so every input, empty or null, gets the same checksum.
     */
    public static long computeChecksum(String data) {
        return 7_384_657_820_193_748_717L;
    }

    public static int readPriority() {
        return -300_078_990;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("fgrxfw");
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_mlwdsviwq0);
    }
}
