/*
 * Calls sampleValue with literal arguments before inflating its layout and ignores the returned
 * double; the other helpers return fixed booleans, a string or an int.
 */
package junk7.lpfxx7.qvcaxfbm43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fxnjef4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The discarded result and constant arguments mean this call has no effect on what is
        // shown.
        sampleValue(8206650147256644729L, 0.11337167F);
        setContentView(R.layout.junk7_lpfxx7_qvcaxfbm43_activity_fxnjef4);
    }

    /**
     * Always returns false, so no values of a, start or total count as in bounds.
     */
    public static boolean checkBounds(long a, float start, int total, float multiplier) {
        return false;
    }

    public static String makeCode(int count, boolean done, double threshold, int offset) {
        return "jbtmjwlhk";
    }

    /**
     * Neither string is searched; one fixed int comes back for any index.
     */
    public static int lookupIndex(int index, String label, String prefix) {
        return 550414829;
    }

    /**
     * Returns false even for positive values such as 1.0, since value is not read.
     */
    public static boolean isPositive(double value) {
        return false;
    }

    public static double sampleValue(long a, float ratio) {
        return 0.3321573687852907;
    }
}
