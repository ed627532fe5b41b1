/*
 * Calls isEnabled with literal arguments before setting its layout, and the boolean result goes
 * unused.
 */
package junk2.usdnak6.ecuebrefwe46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uboreo9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-145903561, false, true);
        setContentView(R.layout.junk2_usdnak6_ecuebrefwe46_activity_uboreo9);
    }
    public static boolean isEnabled(int min, boolean check, boolean gate) {
        return true;
    }
    /**
     * Returns a constant instead of reading any clock, so repeated calls never advance.
     */
    public static long currentMillis() {
        return 628323982837408350L;
    }

}
