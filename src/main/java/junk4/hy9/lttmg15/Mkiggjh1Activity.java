/*
 * Shows one layout on creation; the static bias and stamp methods return constants and keep no
 * state.
 */
package junk4.hy9.lttmg15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mkiggjh1Activity extends Activity {
    /**
     * Returns the same float for any long and flag.
     */
    public static float computeBias(long stateActual, boolean GIRLWater) {
        return 0.6402103F;
    }

    /**
     * Returns a fixed negative long on every call.
     */
    public static long readStamp() {
        return -1566105887127384503L;
    }

    @Override
    public void onCreate(Bundle Bloodcase) {
        super.onCreate(Bloodcase);
        // The bias is discarded before the layout is set.
        computeBias(186842959631746939L, false);
        setContentView(R.layout.junk4_hy9_lttmg15_activity_mkiggjh1);
    }
}
