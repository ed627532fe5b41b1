/*
 * Defines a screen that inflates its layout and then calls a helper that returns one fixed long
 * position value.
 */
package junk5.cwip4.rsdvryvwmxtgw55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Muveter3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Step 2: attach layout.
        setContentView(R.layout.junk5_cwip4_rsdvryvwmxtgw55_activity_muveter3);
        // Called after the layout is attached.
        getResumePosition();
    }

    public static long getResumePosition() {
        return 6030821585973663899L;
    }
}
