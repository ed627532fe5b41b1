/*
 * Calls readScale with literal arguments in onCreate and then sets the content view; the helpers
 * return constants and refreshView has an empty body, so it touches no view.
 */
package junk0.fbjj3.lngcqqjvfen44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Wfqirnnbo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale(0.13795334F, "pko");
        setContentView(R.layout.junk0_fbjj3_lngcqqjvfen44_activity_wfqirnnbo0);
    }

    public static float readScale(float value, String text) {
        return 0.18730086F;
    }

    public static double weightValue(long seed, boolean flag, int count, String text) {
        return 0.35743752325415423d;
    }

    public static void refreshView() {
    }
}
