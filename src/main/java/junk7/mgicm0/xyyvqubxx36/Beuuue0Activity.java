/*
 * Shows one fixed layout when the activity is created; before that, onCreate calls blendValues and
 * ignores what it returns. Each static helper returns one constant whatever its arguments, so no
 * result depends on input.
 */
package junk7.mgicm0.xyyvqubxx36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Beuuue0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before the layout is set.
        super.onCreate(savedInstanceState);
        blendValues(0.02746123F, 0.03270787F, -469224848517823936L, 1917517347);
        setContentView(R.layout.junk7_mgicm0_xyyvqubxx36_activity_beuuue0);
    }

    /**
     * Returns the same long for any three longs and either flag value.
     */
    public static long combineLongs(long first, long second, long third, boolean flag) {
        return 459355521853494554L;
    }

    public static long longFromValues(boolean flag, float ratio, double amount) {
        return 6174907434531732768L;
    }

    public static float blendValues(float first, float second, long stamp, int count) {
        return 0.35896993F;
    }
}
