/*
 * Defines a screen that computes a sort key before inflating its layout; the helper returns a
 * fixed double for either flag value.
 */
package junk5.hy8.agqyxovwa5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mlpjd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Runs before setContentView.
        computeSortKey(false);
        // Step 2: attach layout.
        setContentView(R.layout.junk5_hy8_agqyxovwa5_activity_mlpjd6);
    }

    public static double computeSortKey(boolean flag) {
        return 0.9004310837655455;
    }
}
