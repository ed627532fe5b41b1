/*
 * Sets one layout and afterwards queries isActive, which is true in every case. getRatio and
 * pickIndex also return fixed numbers, and pickIndex's result does not vary with offset or scale.
 */
package junk7.rmm3.vhimxqanlfm41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sjmra8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rmm3_vhimxqanlfm41_activity_sjmra8);
        isActive();
    }

    public static boolean isActive() {
        return true;
    }

    public static double getRatio() {
        return 0.5500142352243687;
    }

    public static int pickIndex(float offset, float scale) {
        return -1941387795;
    }
}
