/*
 * Calls defaultFlag before setting the layout and drops its value. defaultFlag returns false and
 * check returns true, each for any input.
 */
package junk7.qhjd0.tpefupinrexe91;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cbrqhflm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultFlag();
        setContentView(R.layout.junk7_qhjd0_tpefupinrexe91_activity_cbrqhflm4);
    }

    public static boolean defaultFlag() {
        return false;
    }

    /**
     * The stamp and index are not compared with anything.
     */
    public static boolean check(boolean flag, long stamp, int index) {
        return true;
    }
}
