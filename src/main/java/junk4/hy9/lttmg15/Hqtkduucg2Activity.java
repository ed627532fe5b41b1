/*
 * Shows one layout on creation; the two static methods return fixed floats and hold no state.
 */
package junk4.hy9.lttmg15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hqtkduucg2Activity extends Activity {
    /**
     * Returns the same float whatever double is passed.
     */
    public static float convertLevel(double smallRed) {
        return 0.545753F;
    }

    public static float readWeight() {
        return 0.20363599F;
    }

    @Override
    public void onCreate(Bundle puthouse) {
        super.onCreate(puthouse);
        // The converted level is discarded before the layout is set.
        convertLevel(0.8005761859784605);
        setContentView(R.layout.junk4_hy9_lttmg15_activity_hqtkduucg2);
    }
}
