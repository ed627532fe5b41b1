/*
 * Calls a static ratio helper and then inflates a fixed layout in onCreate; the class's helpers
 * hold no state and each returns one hard-coded value.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Drolgenf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(true, -560340692, false);

        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_drolgenf1);
        }

    public static long computeStamp(float seedA, double seedB, float seedC) {
        return 400281145571114733L;
    }

    /**
     * The result is the same float for every flag and count, so calling it before setContentView
     * has no effect on the layout.
     */
    public static float computeRatio(boolean seedFlag, int seedCount, boolean seedSign) {
        return 0.6733087f;
    }

    public static long currentTicket() {
        return 4872009920072184061L;
    }
    }
