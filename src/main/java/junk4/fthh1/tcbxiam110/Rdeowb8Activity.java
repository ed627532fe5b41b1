/*
 * Calls an empty logging method with three literal samples and then sets its layout; since
 * logSample has no body, nothing is recorded or printed.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rdeowb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logSample(0.77905625f, 0.6656245418257821, -1656300220);
        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_rdeowb8);
        }

    public static void logSample(float seedA, double seedB, int seedC) {
    }
    }
