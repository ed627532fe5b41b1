/*
 * Defines a screen that calls a bitrate helper before inflating its layout; the five static
 * helpers each return a fixed literal or, for the gain method, do nothing, so results never vary
 * with their arguments.
 */
package junk5.cwip4.rsdvryvwmxtgw55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cysceup4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Runs between super.onCreate and setContentView, before the layout exists.
        measureBitrate(false, 5740023234745345511L, false, "hwttylb");
        // Step 2: attach layout.
        setContentView(R.layout.junk5_cwip4_rsdvryvwmxtgw55_activity_cysceup4);
    }

    public static double calculateVolume(long number, String text) {
        return 0.22772887399682262;
    }

    public static void adjustGain(float ratio, boolean flag) {
    }

    public static long getStartOffset() {
        return -7483978361828572795L;
    }

    public static long hashTrackId(String text) {
        return 2167205721003889986L;
    }

    public static float measureBitrate(boolean firstFlag, long number, boolean secondFlag, String text) {
        return 0.7240102F;
    }
}
