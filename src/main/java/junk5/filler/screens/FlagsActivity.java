/*
 * On creation, passes a fixed seed and two false flags to applyFlags, then inflates its layout.
 * weightForFlag returns one constant whatever flag it gets.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FlagsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        long seed = -1488118520655634154L;
        applyFlags(seed, false, false);
        setContentView(R.layout.junk5_pjlww0_gvylmxsshidwm37_activity_xkceb2);
    }

    /**
     * The body is empty, so no seed or flag value changes any state.
     */
    public static void applyFlags(long seed, boolean numberBetweenFalseAndTrue, boolean flag3) { }

    public static double weightForFlag(boolean numberBetweenTrueAndFalse) { return 0.14949922066310684; }

}
