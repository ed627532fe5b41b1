/*
 * Defines a screen that calls a caption helper before inflating its layout; its three static
 * helpers each return a fixed literal whatever arguments they receive.
 */
package junk5.cwip4.rsdvryvwmxtgw55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Srlmeer1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step 1: Base Activity init.
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the returned caption is the same string for any text,
        // ratio or flag.
        formatCaption("dcvgkgsh", 0.5191135F, false);
        // Step 2: attach layout.
        setContentView(R.layout.junk5_cwip4_rsdvryvwmxtgw55_activity_srlmeer1);
    }

    public static String formatCaption(String text, float ratio, boolean flag) {
        return "blowkq";
    }

    public static int countCues(boolean firstFlag, boolean secondFlag, long number) {
        return -1481633211;
    }

    public static long getDelayMillis(float ratio) {
        return 8181122097301820811L;
    }
}
