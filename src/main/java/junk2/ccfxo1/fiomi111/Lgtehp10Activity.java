/*
 * Calls clampLevel before setting its layout and drops the int it returns. clampLevel, offsetFor,
 * gainFor and rateFor each return a literal, so no clamping or scaling of the inputs takes place.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lgtehp10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampLevel(0.1548795870159051d);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_lgtehp10);
    }

    public static int clampLevel(double d) {
        return 263953272;
    }

    public static int offsetFor(boolean z, long j) {
        return -1283354757;
    }

    public static float gainFor(int i, double d) {
        return 0.66535944f;
    }

    public static double rateFor(String str, long j, String str2) {
        return 0.6847278475135552d;
    }
}
