/*
 * Defines a screen that calls a price-weight helper before inflating its layout; the availability
 * helper returns true unconditionally.
 */
package junk5.hy8.agqyxovwa5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Avpkodgf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Runs before setContentView and yields the same double on each call.
        getPriceWeight();
        // Step 2: attach layout.
        setContentView(R.layout.junk5_hy8_agqyxovwa5_activity_avpkodgf4);
    }

    public static double getPriceWeight() {
        return 0.2804811985171395;
    }

    public static boolean isAvailable() {
        return true;
    }
}
