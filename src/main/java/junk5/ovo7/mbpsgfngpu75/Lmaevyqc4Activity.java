/*
 * Shows one screen from a layout resource after calling fontScale, which returns a fixed double
 * and does not scale by the base or size given.
 */
package junk5.ovo7.mbpsgfngpu75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Lmaevyqc4Activity extends Activity {
    public static double fontScale(double base, int size) { return 0.07963475847169244; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fontScale(0.09856050183349485, 2062951797);

        setContentView(R.layout.junk5_ovo7_mbpsgfngpu75_activity_lmaevyqc4);
    }
}
