/*
 * Calls weightFor with fixed arguments and ignores the float it returns, then sets the layout;
 * delayFor returns one constant double for any start, end, scale or flag.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qhvpit0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(1121759675, 0.056165755F, "mglnjxcrml");
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_qhvpit0);
    }

    public static float weightFor(final int index, final float scale, final String label) {
        return 0.75589865F;
    }

    public static double delayFor(final long start, final float scale, final long end, final boolean flag) {
        return 0.0359011266823015;
    }
}
