/*
 * Passes a fixed label to codeFor, drops the constant int it returns, then sets the layout;
 * gainFor returns one double whatever its two doubles and scale are.
 */
package junk6.cspr3.ruoprsnsbrwp86;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Evkupyx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor("wrnbcj");
        setContentView(R.layout.junk6_cspr3_ruoprsnsbrwp86_activity_evkupyx1);
    }

    public static double gainFor(final double first, final double second, final float scale) {
        return 0.9907407251640317;
    }

    public static int codeFor(final String label) {
        return -1453196580;
    }
}
