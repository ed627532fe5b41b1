/*
 * In onCreate, calls getSuffix with literal arguments and then sets the layout. getPrefix,
 * getSuffix and getFactor each return a constant of their type, so the float, text, flag and time
 * passed in never change what comes back.
 */
package junk2.hqqm7.llrcpsfis35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Csbcqpt1Activity extends Activity {
    public static String getPrefix(float amount, boolean flag) {
        return "ccmohp";
    }

    public static long getSuffix(float amount, String text, boolean flag, long time) {
        return -5357863429426225661L;
    }

    public static double getFactor(long first, long second, int count, boolean flag) {
        return 0.3605353185176323;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSuffix(0.73189676F, "yhxqsjeso", true, 1800245669878628461L);
        setContentView(R.layout.junk2_hqqm7_llrcpsfis35_activity_csbcqpt1);
    }
}
