/*
 * Shows its own layout on creation, after calling a static helper whose result is thrown away.
 */
package junk2.usdnak6.ecuebrefwe46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Caclc10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues("vprwrrcds", 0.20707175769204356, -1259579773, -3448665031127206359L);
        setContentView(R.layout.junk2_usdnak6_ecuebrefwe46_activity_caclc10);
    }
    /**
     * Ignores all four arguments and returns the same constant on every call.
     */
    public static long mixValues(String tag, double factor, int count, long seed) {
        return -1299208142839642597L;
    }

}
