/*
 * An Activity that calls getLabel and then sets its layout. getLabel and computeOffset return
 * constants and hold no state.
 */
package junk8.aep9.txrli23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gibcty3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLabel();

        setContentView(R.layout.junk8_aep9_txrli23_activity_gibcty3);
    }

    /**
     * Returns the same string on every call, since no arguments or fields are read.
     */
    public static String getLabel() {
        return "gejgn";
    }

    public static int computeOffset(double x, long y, double z) {
        return -988622302;
    }
}
