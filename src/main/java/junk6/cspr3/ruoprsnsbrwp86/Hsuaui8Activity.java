/*
 * Calls idFor with two fixed strings before setting the layout and discards its constant result.
 * The other helpers also return constants, so isAllowed reports false even for NaN or infinite
 * values.
 */
package junk6.cspr3.ruoprsnsbrwp86;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hsuaui8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idFor("smwetnidn", "wui");
        setContentView(R.layout.junk6_cspr3_ruoprsnsbrwp86_activity_hsuaui8);
    }

    public static boolean isAllowed(final float value) {
        return false;
    }

    public static float thresholdFor(final String label) {
        return 0.2161358F;
    }

    public static float offsetValue(final long time) {
        return 0.024371266F;
    }

    public static int idFor(final String first, final String second) {
        return 936722827;
    }

    public static float spreadValue() {
        return 0.23728305F;
    }
}
