/*
 * Activity that calls computeWeight, which returns a fixed value for any salt, and then inflates
 * its layout on creation.
 */
package junk7.qv0.qmubj4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Recywveh9Activity extends Activity {
    public static float computeWeight(double salt) {
        return 0.5938294F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeWeight(0.8824778187937853);
        setContentView(R.layout.junk7_qv0_qmubj4_activity_recywveh9);
    }
}
