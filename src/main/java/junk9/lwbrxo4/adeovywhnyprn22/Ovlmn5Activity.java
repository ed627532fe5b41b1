/*
 * Calls pickBias(true) and drops the result before setting the layout; toScore and pickBias both
 * return constants that ignore their inputs.
 */
package junk9.lwbrxo4.adeovywhnyprn22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ovlmn5Activity extends Activity {
    public static float toScore(double ratio) {
        return 0.5116008f;
    }

    /**
     * Returns the same bias for true and false.
     */
    public static float pickBias(boolean flag) {
        return 0.03751445f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickBias(true);
        setContentView(R.layout.junk9_lwbrxo4_adeovywhnyprn22_activity_ovlmn5);
    }
}
