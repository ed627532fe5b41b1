/*
 * Presents one layout, with applyMode invoked first on literal arguments; it reads and writes no
 * state. applyBias likewise changes nothing, and clampLevel returns the same float for any input
 * rather than bounding it.
 */
package junk7.rmm3.vhimxqanlfm41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Opiulyosb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(284116911, true);
        setContentView(R.layout.junk7_rmm3_vhimxqanlfm41_activity_opiulyosb1);
    }

    public static void applyMode(int mode, boolean enabled) {
    }

    public static void applyBias(float weight, double balance) {
    }

    public static float clampLevel(float value) {
        return 0.7338648F;
    }
}
