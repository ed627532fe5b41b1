/*
 * Calls scheduleTask with two large literal longs and repeat turned off, then shows its layout. No
 * task is queued because scheduleTask is empty.
 */
package junk7.hiwpy8.jmvjrodxbuw102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Waxcta1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTask(2125316571372989559L, 4611764306487702603L, false);

        setContentView(R.layout.junk7_hiwpy8_jmvjrodxbuw102_activity_waxcta1);
    }

    /**
     * Returns the same int regardless of the floats or labels, including null labels.
     */
    public static int compareLabels(float a, float b, String left, String right) {
        return -1801149612;
    }

    public static void scheduleTask(long start, long delay, boolean repeat) {
    }

}
