/*
 * Sets one layout after reading a label; both static methods return constants that no argument can
 * change.
 */
package junk4.hy9.lttmg15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mkiuurx9Activity extends Activity {
    /**
     * Returns the same long for every argument, so no value is derived from the inputs.
     */
    public static long computeExpiry(float WhyCut, long PassNeverover, boolean threeWater, long drawPass) {
        return 2271260451245222821L;
    }

    public static String readLabel() {
        return "ijqlcnef";
    }

    @Override
    public void onCreate(Bundle Thoughtjump) {
        super.onCreate(Thoughtjump);
        // The label string is read and dropped, so the screen shows only the layout.
        readLabel();
        setContentView(R.layout.junk4_hy9_lttmg15_activity_mkiuurx9);
    }
}
