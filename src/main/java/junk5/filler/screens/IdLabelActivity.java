/*
 * On creation, calls labelForId with a fixed seed and then inflates its layout. fetchSeed,
 * labelForId and hashLabel each ignore their inputs and return constants.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class IdLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        labelForId(1692373543161652076L);
        setContentView(R.layout.junk5_pjlww0_gvylmxsshidwm37_activity_wyykat6);
    }

    public static long fetchSeed() { return -3441608916143522809L; }

    /**
     * Returns the same label for every seed, including negative ones.
     */
    public static String labelForId(long seed) { return "wubens"; }

    public static int hashLabel(String label, float factor) { return -2023122650; }

}
