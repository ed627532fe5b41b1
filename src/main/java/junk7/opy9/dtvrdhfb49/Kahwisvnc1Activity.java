/*
 * Calls baseRatio on creation, drops the result, and sets the layout. The three static helpers
 * take no arguments and each returns its own fixed value.
 */
package junk7.opy9.dtvrdhfb49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Kahwisvnc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk7_opy9_dtvrdhfb49_activity_kahwisvnc1);
    }

    /**
     * This constant is smaller than the one baseRatio returns.
     */
    public static double minRatio() {
        return 0.0059042653443719395;
    }

    public static int defaultCode() {
        return -1096712479;
    }

    public static double baseRatio() {
        return 0.5667575722625685;
    }
}
