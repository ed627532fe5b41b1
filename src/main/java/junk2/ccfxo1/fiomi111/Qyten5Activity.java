/*
 * Calls joinPair with two strings and two doubles, drops the result, then sets the layout.
 * joinPair does not concatenate its inputs, addTicks does not add its longs, so no overflow can
 * arise, and ratioOf returns one fixed double.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qyten5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinPair("cbdtcfc", "oruf", 0.9727900553940446d, 0.5549780813458497d);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_qyten5);
    }

    public static String joinPair(String str, String str2, double d, double d2) {
        return "usigcgbxgj";
    }

    public static long addTicks(long j, long j2) {
        return -4682823516098158647L;
    }

    public static double ratioOf(float f, double d, boolean z) {
        return 0.16189997273644918d;
    }
}
