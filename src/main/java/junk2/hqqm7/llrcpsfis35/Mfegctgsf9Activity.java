/*
 * Sets the layout in onCreate, then calls isEligible, which answers false for every value, flag,
 * amount and count. clearCache has an empty body.
 */
package junk2.hqqm7.llrcpsfis35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mfegctgsf9Activity extends Activity {
    public static boolean isEligible(double value, boolean flag, float amount, int count) {
        return false;
    }

    public static void clearCache(long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hqqm7_llrcpsfis35_activity_mfegctgsf9);
        isEligible(0.5607636800380945, false, 0.984431F, -51535214);
    }
}
