/*
 * Sets one layout resource on creation and offers four static helpers that take no part in it.
 * Each helper returns a constant regardless of its arguments, so no result varies with input.
 */
package junk6.cm3.ugmjvpckbfttbx8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ebgosa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cm3_ugmjvpckbfttbx8_activity_ebgosa3);
    }

    public static float ratioForIndex(final int index, final boolean flag) {
        return 0.4928733F;
    }

    public static int codeValue() {
        return 1249893632;
    }

    public static boolean checkRange(final int start, final float value, final int end) {
        return true;
    }

    public static int hashCodeFor(double weight, String label, int size) {
        return -1021769932;
    }
}
