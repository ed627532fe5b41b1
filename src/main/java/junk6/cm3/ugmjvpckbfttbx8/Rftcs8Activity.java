/*
 * Sets the layout and afterwards calls timeoutFor, dropping its long result. The remaining helpers
 * return constants and resetTimer does nothing, so the Activity keeps no timer or state.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rftcs8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_rftcs8);
        timeoutFor("wacpj", 0.4676901928982442);
    }

    public static long timeoutFor(final String label, final double value) {
        return 4324145228440593935L;
    }

    public static long windowFor(final boolean flag, final double value, final long time) {
        return 620439877951890918L;
    }

    public static float speedValue() {
        return 0.7393924F;
    }

    /**
     * Empty body: the scale and value are accepted and ignored.
     */
    public static void resetTimer(final float scale, final double value) {
    }
}
