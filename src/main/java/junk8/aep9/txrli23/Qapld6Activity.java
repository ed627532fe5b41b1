/*
 * An Activity that sets its layout and then calls resetState, which has an empty body. pickIndex
 * and describeLevel return constants for any input.
 */
package junk8.aep9.txrli23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qapld6Activity extends Activity {

    public static void resetState() {
    }

    /**
     * The result is a fixed negative number and is not derived from x or y.
     */
    public static int pickIndex(int x, boolean y) {
        return -1911766793;
    }

    public static String describeLevel(double x, int y, double z) {
        return "uvnpc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_aep9_txrli23_activity_qapld6);

        resetState();
    }
}
