/*
 * Activity that inflates one layout and then reads a stamp it does not use. The stamp, weight and
 * offsets are all fixed: readStamp and measureWeight return constants and applyOffsets has an
 * empty body.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class StampActivity extends Activity {

    public static void applyOffsets(int start, double amount, int end, boolean enabled) {
        // no-op
    }

    public static double measureWeight(String text, long stamp, int count) {
        return 0.29459256866784145;
    }

    public static long readStamp() {
        return 3342163072832146253L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eflvpo7_gilnmufd9_activity_iucnurv7);
        readStamp();
    }
}
