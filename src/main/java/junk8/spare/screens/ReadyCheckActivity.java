/*
 * Calls isReady with fixed arguments before setting its layout and drops the answer; the three
 * other helpers are not called here.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ReadyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(607881799, 0.40599656569090925);
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_bifyn8);
    }

    /**
     * Empty; no queue exists in this class.
     */
    public static void flushQueue() {
    }

    /**
     * Returns 0.10924619922495771 for every input.
     */
    public static double averageLoad(boolean flag, double value, float ratio, boolean otherFlag) {
        return 0.10924619922495771;
    }

    /**
     * Gives the same score for any text, null included.
     */
    public static float scoreText(String text) {
        return 0.59965646F;
    }

    /**
     * Always true, whatever the count and value.
     */
    public static boolean isReady(int count, double value) {
        return true;
    }

}
