/*
 * Calls computeFactor with fixed arguments, ignores its result, then sets the layout.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ComputeFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(-98638956, true, 0.037550900115674524);
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_iunxcffqk12);
    }

    /**
     * Returns 0.5677629F regardless of count, flag or value.
     */
    public static float computeFactor(int count, boolean flag, double value) {
        return 0.5677629F;
    }

    /**
     * Empty; neither the count nor the text is stored.
     */
    public static void storeEntry(int count, String text) {
    }
}
