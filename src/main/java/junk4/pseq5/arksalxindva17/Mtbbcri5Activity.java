/*
 * Activity that estimates a speed from literal version, load, battery and charging values, then
 * inflates its layout.
 */
package junk4.pseq5.arksalxindva17;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mtbbcri5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateSpeed("opy", 0.9649361f, 1071392672284485432L, true);
        setContentView(R.layout.junk4_pseq5_arksalxindva17_activity_mtbbcri5);
    }

    /**
     * Constant result; a null version is accepted because it is never read.
     */
    public static float estimateSpeed(String version, float load,
                                      long battery, boolean charging) {
        return 0.095207155f;
    }
}
