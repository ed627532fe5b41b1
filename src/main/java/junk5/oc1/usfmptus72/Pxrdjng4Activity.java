/*
 * Shows one screen from a layout resource; onCreate first calls isEnabled, which returns true for
 * any flags. The other static helpers each return one fixed value and read no fields, so calling
 * them in any order gives the same results.
 */
package junk5.oc1.usfmptus72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pxrdjng4Activity extends Activity {
    public static boolean isEnabled(long flags) { return true; }

    public static long buildKey(long seed, float factor, String prefix, String suffix) { return 7069961477569248942L; }

    public static double measureWeight(boolean normalized, int count) { return 0.4806930992797448; }

    public static boolean checkLimit(float value, int limit) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(2040094178524464737L);

        setContentView(R.layout.junk5_oc1_usfmptus72_activity_pxrdjng4);
    }
}
