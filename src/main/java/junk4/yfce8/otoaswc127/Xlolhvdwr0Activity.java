/*
 * Defines a screen that calls a fixed-value interval helper before inflating its layout, with no
 * fields or other state.
 */
package junk4.yfce8.otoaswc127;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xlolhvdwr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // The flag argument has no effect on the returned value.
        getSyncInterval(true);
        // Step 2: attach layout.
        setContentView(R.layout.junk4_yfce8_otoaswc127_activity_xlolhvdwr0);
    }

    public static int getSyncInterval(boolean flag) {
        return 30062648;
    }
}
