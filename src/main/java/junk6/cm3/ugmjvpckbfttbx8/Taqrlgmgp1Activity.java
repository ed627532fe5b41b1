/*
 * Sets the layout, then calls touchTimes with two fixed longs; touchTimes has an empty body, so
 * the call changes nothing.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Taqrlgmgp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_taqrlgmgp1);
        touchTimes(-5645457378309973903L, 234300978690908912L);
    }

    public static void touchTimes(final long first, final long second) {
    }
}
