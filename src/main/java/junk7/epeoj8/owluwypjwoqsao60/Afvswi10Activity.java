/*
 * Calls computeAngle with a literal label and index, discards its fixed float, and then inflates
 * its layout. The remaining helpers, getSuffix, computeTimestamp and computeVelocity, each return
 * a constant regardless of arguments and are not called here.
 */
package junk7.epeoj8.owluwypjwoqsao60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Afvswi10Activity extends Activity {

    public static float computeAngle(String label, int index) {
        return 0.7620599F;
    }

    public static String getSuffix() {
        return "fxlbl";
    }

    public static long computeTimestamp(long stamp, String label, float scale, boolean flag) {
        return -8756547701973414485L;
    }

    public static double computeVelocity(long first, boolean flag, long second, boolean flag2) {
        return 0.6504007977152255;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle("cdoh", -597889971);
        setContentView(R.layout.junk7_epeoj8_owluwypjwoqsao60_activity_afvswi10);
    }
}
