/*
 * Calls getNoise before setting the layout in onCreate. All five static helpers return constants
 * of their types. getNoise and getDelta ignore their arguments, and getMaxRetries returns a
 * negative int.
 */
package junk2.hqqm7.llrcpsfis35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Psowrjhax3Activity extends Activity {
    public static float getBaseRate() {
        return 0.24143231F;
    }

    public static double getNoise(double value, boolean flag) {
        return 0.18145647487026884;
    }

    public static int getMaxRetries() {
        return -1167798496;
    }

    public static long getDelta(float amount) {
        return -5195692060256326539L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNoise(0.4355392550113304, true);
        setContentView(R.layout.junk2_hqqm7_llrcpsfis35_activity_psowrjhax3);
    }

    public static double getThreshold() {
        return 0.3251913416019542;
    }
}
