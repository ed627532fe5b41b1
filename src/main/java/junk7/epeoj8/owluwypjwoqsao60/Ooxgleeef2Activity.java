/*
 * Calls computeElevation with literal values, keeps nothing from it, and inflates its layout.
 * computeElevation and computeDuration each return a constant no matter what arguments they are
 * passed.
 */
package junk7.epeoj8.owluwypjwoqsao60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ooxgleeef2Activity extends Activity {

    public static float computeElevation(double value, boolean flag, double other) {
        return 0.4660465F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeElevation(0.6815152479162176, true, 0.42353794494661023);
        setContentView(R.layout.junk7_epeoj8_owluwypjwoqsao60_activity_ooxgleeef2);
    }

    public static long computeDuration(float scale) {
        return 1243158856727448223L;
    }
}
