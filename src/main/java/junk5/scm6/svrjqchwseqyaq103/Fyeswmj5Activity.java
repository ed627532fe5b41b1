/*
 * Shows one screen by inflating its layout resource in onCreate. The two static helpers each
 * return a fixed constant and read no state, so their results never depend on input or timing.
 */
package junk5.scm6.svrjqchwseqyaq103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fyeswmj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_scm6_svrjqchwseqyaq103_activity_fyeswmj5);
        // Runs after the layout is set, and its returned value is dropped, so the call changes
        // nothing on screen.
        seedValue();
    }

    @SuppressWarnings("unused")
    public static long seedValue() {
        return -2219029746259517765L;
    }

    @SuppressWarnings("unused")
    public static double ratioFor(long stamp) {
        return 0.230395892689936;
    }
}
