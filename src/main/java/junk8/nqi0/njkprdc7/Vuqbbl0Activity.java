/*
 * Sets its layout and then calls getFactor, whose fixed float result is not stored. getFactor and
 * getRate ignore every argument, so any input gives the same value.
 */
package junk8.nqi0.njkprdc7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vuqbbl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nqi0_njkprdc7_activity_vuqbbl0);
        // The F suffix makes the first literal a float, as the parameter requires; the int fits
        // without a suffix.
        getFactor(0.50614434F, 1210417661);
    }

    public static float getFactor(float input0, int input1) {
        return 0.034356415F;
    }

    public static double getRate(String input0, long input1, double input2) {
        return 0.9379430383379255;
    }
}
