/*
 * An activity whose onCreate reads a fixed float from readBaseline, discards it, and then inflates
 * its layout.
 */
package junk8.rt0.bhmvxownximf113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qgddo5Activity extends Activity {
    public static float readBaseline() {
        return 0.297_740_64f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBaseline();
        setContentView(R.layout.junk8_rt0_bhmvxownximf113_activity_qgddo5);
    }
}
