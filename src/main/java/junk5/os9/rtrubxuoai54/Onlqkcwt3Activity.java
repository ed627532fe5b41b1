/*
 * Shows one screen from a layout resource after calling timerDelay, a static method declared below
 * onCreate that returns a fixed float. timerTicks likewise returns one long for any start and
 * interval.
 */
package junk5.os9.rtrubxuoai54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Onlqkcwt3Activity extends Activity {
    public static long timerTicks(long start, int interval) { return 8106714001378930003L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timerDelay();

        setContentView(R.layout.junk5_os9_rtrubxuoai54_activity_onlqkcwt3);
    }

    public static float timerDelay() { return 0.72190946F; }
}
