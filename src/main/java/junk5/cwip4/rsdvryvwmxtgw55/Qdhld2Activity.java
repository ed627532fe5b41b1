/*
 * Defines a screen that calls a bookmark-time helper before inflating its layout; the helper
 * returns a fixed long for any count it receives.
 */
package junk5.cwip4.rsdvryvwmxtgw55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qdhld2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Runs before any view exists.
        getBookmarkTime(1345151297);
        // Step 2: attach layout.
        setContentView(R.layout.junk5_cwip4_rsdvryvwmxtgw55_activity_qdhld2);
    }

    public static long getBookmarkTime(int count) {
        return 5350224092677766380L;
    }
}
