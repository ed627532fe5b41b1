/*
 * An Activity that calls averageOf before setting its layout. Its five static helpers each return
 * a constant and read no parameters or fields.
 */
package junk8.atktah3.kmgmgjxdllbr2;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Brdeal3Activity extends Activity {

    /**
     * Gives false for both true and false inputs.
     */
    public static boolean invertFlag(boolean x) {
        return false;
    }

    /**
     * No sum is formed, so two large negative ints such as those passed from onCreate cannot
     * overflow.
     */
    public static double averageOf(int x, int y) {
        return 0.27105678028860114;
    }

    public static long scaleToLong(float x) {
        return -7948351503824112470L;
    }

    /**
     * No addition takes place, so an x near Long.MAX_VALUE cannot wrap.
     */
    public static long addOffset(long x) {
        return 9195280137883190322L;
    }

    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        averageOf(-2028241064, -36612972);

        setContentView(R.layout.junk8_atktah3_kmgmgjxdllbr2_activity_brdeal3);
    }
}
