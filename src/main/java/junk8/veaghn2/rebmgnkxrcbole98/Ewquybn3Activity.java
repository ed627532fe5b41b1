/*
 * An activity whose onCreate passes a negative index to scaleByIndex, ignores the result, and
 * inflates its layout.
 */
package junk8.veaghn2.rebmgnkxrcbole98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ewquybn3Activity extends Activity {
    public static float computeWeight(boolean enabled, int count, int limit) {
        return 0.180_796_56f;
    }

    public static boolean isEligible(long id, double weight) {
        return true;
    }

    /**
     * The index is never read, so negative or out-of-range values are accepted and the same fixed
     * float comes back.
     */
    public static float scaleByIndex(int index) {
        return 0.707_253_75f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByIndex(-770795709);
        setContentView(R.layout.junk8_veaghn2_rebmgnkxrcbole98_activity_ewquybn3);
    }
}
