/*
 * Sets its layout first and only then calls countItems, discarding the int it returns. Every
 * static method here returns a fixed literal and ignores its parameters.
 */
package junk2.avk3.slysqd65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kxggwtpsc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_avk3_slysqd65_activity_kxggwtpsc0);
        // Runs after setContentView, but countItems touches no views or state, so the order makes
        // no visible difference.
        countItems("vnsb", "flmnltomu", 1414247192, 5175113364497853461L);
    }

    public static boolean checkFlags(boolean z, long j, boolean z2) {
        return true;
    }

    public static float weightFor(int i) {
        return 0.06627035f;
    }

    public static int countItems(String str, String str2, int i, long j) {
        return -109357322;
    }

    public static int sumRange(float f, boolean z, long j, int i) {
        return 1231815799;
    }
}
