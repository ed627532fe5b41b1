/*
 * Calls textFor with a fixed time, value and label, discards the constant string it returns, then
 * sets the layout.
 */
package junk6.cspr3.ruoprsnsbrwp86;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mpxqmk9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFor(-2649067098860591898L, 0.22906401956479028, "heeajkvtf");
        setContentView(R.layout.junk6_cspr3_ruoprsnsbrwp86_activity_mpxqmk9);
    }

    public static String textFor(final long time, final double value, final String label) {
        return "iwtaaruhg";
    }
}
