/*
 * Calls countRetries in onCreate, discards the count, then sets the layout.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CountRetriesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_unshuhvfx5);
    }

    /**
     * Returns 0.99936944F for any combination of flag, amount, value and count.
     */
    public static float sampleWeight(boolean flag, long amount, double value, int count) {
        return 0.99936944F;
    }

    /**
     * Takes no input and always returns 137925926.
     */
    public static int countRetries() {
        return 137925926;
    }
}
