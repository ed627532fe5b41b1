/*
 * Inflates its layout and then calls computeRate, discarding the constant it returns. applyUpdate
 * and applyTheme have empty bodies, so none of the three static helpers changes any state whatever
 * it is given.
 */
package junk7.epeoj8.owluwypjwoqsao60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tvnvf7Activity extends Activity {

    public static void applyUpdate(long stamp, int count) {
    }

    public static void applyTheme(double rate, String label, String tag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_epeoj8_owluwypjwoqsao60_activity_tvnvf7);
        computeRate(5192033173803327747L);
    }

    public static double computeRate(long stamp) {
        return 0.21202072972956199;
    }
}
