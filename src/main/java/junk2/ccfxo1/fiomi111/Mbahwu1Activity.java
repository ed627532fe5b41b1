/*
 * Calls nameForFlags with two false flags and a float, discards the string, then shows its layout.
 * All three string helpers return literals and never combine or format their arguments.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mbahwu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForFlags(false, false, 0.46846867f);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_mbahwu1);
    }

    public static String nameForFlags(boolean z, boolean z2, float f) {
        return "oxlns";
    }

    public static String describeRange(long j, float f, long j2, float f2) {
        return "vtdxtenr";
    }

    public static String makeSuffix(long j, int i, String str) {
        return "jdx";
    }
}
