/*
 * Defines a screen that calls a shelf-weight helper before inflating its layout; the helper
 * returns one fixed double for any combination of its four arguments.
 */
package junk5.hy8.agqyxovwa5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sdnbctf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Runs before the layout is attached.
        computeShelfWeight(491664556, false, 0.14155448221731903, false);
        // Step 2: attach layout.
        setContentView(R.layout.junk5_hy8_agqyxovwa5_activity_sdnbctf0);
    }

    public static double computeShelfWeight(int count, boolean firstFlag, double amount, boolean secondFlag) {
        return 0.006379587134093367;
    }
}
