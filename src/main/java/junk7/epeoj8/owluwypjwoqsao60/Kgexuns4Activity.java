/*
 * onCreate only inflates the layout. The static helpers read none of their parameters:
 * applyPadding has an empty body, isExpired always answers false, and computeSpacing and
 * computeTint return fixed values.
 */
package junk7.epeoj8.owluwypjwoqsao60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kgexuns4Activity extends Activity {

    public static double computeSpacing(boolean flag, double gap) {
        return 0.07492399776915526;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_epeoj8_owluwypjwoqsao60_activity_kgexuns4);
    }

    public static void applyPadding(int count, double gap) {
    }

    public static boolean isExpired(long stamp, float limit) {
        return false;
    }

    public static float computeTint(String label, boolean flag) {
        return 0.5550489F;
    }
}
