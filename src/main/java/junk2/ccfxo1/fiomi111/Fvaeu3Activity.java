/*
 * Calls pickCode with an int, a flag and a long, discards the result, then shows its layout. The
 * five static helpers each return one fixed literal, so hasFlag is false and hashSamples yields
 * the same long for any input.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fvaeu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(1717938379, false, -2135244905208083489L);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_fvaeu3);
    }

    public static float readRatio(String str, boolean z, double d) {
        return 0.26581097f;
    }

    public static long hashSamples(float f, double d, int i, int i2) {
        return -4675707377485995891L;
    }

    public static double mixValues(float f, long j, long j2, boolean z) {
        return 0.5282561848046876d;
    }

    public static int pickCode(int i, boolean z, long j) {
        return -768470862;
    }

    public static boolean hasFlag(long j, float f) {
        return false;
    }
}
