/*
 * Activity that calls mixValues with fixed integers and doubles during creation and then inflates
 * its layout.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Etnnwjycy12Activity extends Activity {
    public static double mixValues(int left,
            int right,
            double sigma,
            double omega) {
        // The mix ignores left, right, sigma and omega, so the result never varies.
        return 0.4767363344946388;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mixValues(1806151567, 2123509894, 0.6243955673655857, 0.9186451951236446);
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_etnnwjycy12);
    }
}
