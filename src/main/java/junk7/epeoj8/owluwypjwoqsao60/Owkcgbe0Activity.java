/*
 * Before inflating its layout this Activity calls buildSummary with literal arguments. The method
 * returns the same string for every input, and the result is not stored.
 */
package junk7.epeoj8.owluwypjwoqsao60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Owkcgbe0Activity extends Activity {

    public static String buildSummary(int index, float scale, long stamp, boolean flag) {
        return "ofvkhjmm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(-1485677192, 0.6883638F, -5404474414385696767L, true);
        setContentView(R.layout.junk7_epeoj8_owluwypjwoqsao60_activity_owkcgbe0);
    }
}
