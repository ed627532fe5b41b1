/*
 * Calls ratioForFlag with a fixed flag and time and discards the double it returns, before setting
 * the layout. recordEvent and notifyUser have empty bodies and the other helper returns a
 * constant, so nothing is stored or shown beyond the layout.
 */
package junk6.cspr3.ruoprsnsbrwp86;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xairvo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioForFlag(false, 7276392855319166960L);
        setContentView(R.layout.junk6_cspr3_ruoprsnsbrwp86_activity_xairvo2);
    }

    public static void recordEvent(final String label, final double value, final long time) {
    }

    public static double ratioForFlag(final boolean flag, final long time) {
        return 0.9138049272747486;
    }

    public static double scaleForName(final String label, final float scale) {
        return 0.8375441336506622;
    }

    public static void notifyUser(final float scale, final String label, final long time) {
    }
}
