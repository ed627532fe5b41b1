/*
 * Calls checkLimit on literal arguments before setting its layout.
 */
package junk2.ys6.mhvdyuhi114;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ulffhorsc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(true, -1509908502, 0.15719283129989914, 1259241294);
        setContentView(R.layout.junk2_ys6_mhvdyuhi114_activity_ulffhorsc1);
    }
    /**
     * Returns true for every input, since start, ratio and count are never compared.
     */
    public static boolean checkLimit(boolean base, int start, double ratio, int count) {
        return true;
    }

}
