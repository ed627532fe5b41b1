/*
 * Calls codeFor with fixed numbers during onCreate, discards the int, and sets the layout. codeFor
 * and labelFor return constants that none of their arguments affect.
 */
package junk7.qhjd0.tpefupinrexe91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Matvo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(0.27015783956150496, 5303629831388879578L, 968707449, 0.8461740819685623);
        setContentView(R.layout.junk7_qhjd0_tpefupinrexe91_activity_matvo0);
    }

    public static int codeFor(double first, long stamp, int index, double second) {
        return -1536521981;
    }

    /**
     * The key is never dereferenced, so a null key still yields the same label.
     */
    public static String labelFor(int index, long stamp, String key) {
        return "xrdgb";
    }
}
