/*
 * Calls lookupWeight with a fixed key, ignores the result, then sets the layout.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LookupWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupWeight("clqmeds", true);
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_pogvnicbo2);
    }

    /**
     * No lookup occurs; any text, null included, gives 0.9014231F.
     */
    public static float lookupWeight(String text, boolean flag) {
        return 0.9014231F;
    }
}
