/*
 * Shows one layout after reading a rate; both static methods return fixed doubles.
 */
package junk4.hy9.lttmg15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Suyfel6Activity extends Activity {
    /**
     * Returns a constant; the int, string and double are not read, so a null string is accepted.
     */
    public static double computeYield(int patientmakefor, String ThereFell, double sadDream) {
        return 0.7201324380164299;
    }

    public static double readRate() {
        return 0.44788514526033496;
    }

    @Override
    public void onCreate(Bundle lovenever) {
        super.onCreate(lovenever);
        // The rate is read and then discarded.
        readRate();
        setContentView(R.layout.junk4_hy9_lttmg15_activity_suyfel6);
    }
}
