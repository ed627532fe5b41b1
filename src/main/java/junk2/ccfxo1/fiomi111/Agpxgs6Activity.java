/*
 * On creation it sets its layout and does nothing more. The static helpers return constants, so
 * isReady is true and isCloseEnough is false for any pair of doubles.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Agpxgs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_agpxgs6);
    }

    public static long sampleDuration() {
        return 5635702527095598077L;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean isCloseEnough(double d, double d2) {
        return false;
    }
}
