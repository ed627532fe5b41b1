/*
 * Shows one screen from a layout resource after calling helpWeight, which returns the same float
 * whether or not expanded is set and whatever weight, factor or topic is given.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vprssq13Activity extends Activity {
    public static float helpWeight(float weight, boolean expanded, double factor, String topic) { return 0.95415294F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpWeight(0.38651526F, true, 0.838533919715563, "saymsg");

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_vprssq13);
    }
}
