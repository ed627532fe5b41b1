/*
 * Inflates its layout, then calls applyFilter, which answers true without looking at its arguments
 * and changes no state. getDensity returns a fixed double and is not called by this class.
 */
package junk7.epeoj8.owluwypjwoqsao60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bwxonbga6Activity extends Activity {
    public static double getDensity() {
        return 0.8987216697669993;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_epeoj8_owluwypjwoqsao60_activity_bwxonbga6);
        applyFilter(false, "bxuplq", "biuwbolelj", 0.4293816747320355);
    }

    public static boolean applyFilter(boolean flag, String label, String tag, double rate) {
        return true;
    }
}
