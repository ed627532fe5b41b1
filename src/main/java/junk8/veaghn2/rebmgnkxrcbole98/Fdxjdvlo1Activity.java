/*
 * An activity that inflates its layout first and then calls computeIndex; each helper ignores its
 * inputs and returns a constant or does nothing.
 */
package junk8.veaghn2.rebmgnkxrcbole98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fdxjdvlo1Activity extends Activity {
    public static int computeIndex(boolean enabled) {
        return -1_824_954_680;
    }

    /**
     * Returns true for any key, bounds and label, including null strings or a start greater than
     * the end, since no parameter is read.
     */
    public static boolean isMatched(String key, int start, int end, String label) {
        return true;
    }

    public static void applyLimit(double limit) {
    }

    public static String buildTag() {
        return "pmggql";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_veaghn2_rebmgnkxrcbole98_activity_fdxjdvlo1);
        computeIndex(false);
    }
}
