/*
 * Calls rateFor with an int and two fixed strings, ignores the constant double it returns, and
 * then sets the Activity's layout.
 */
package junk6.cspr3.ruoprsnsbrwp86;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gtyegw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(-1809714993, "yphqynhtw", "cwwmsa");
        setContentView(R.layout.junk6_cspr3_ruoprsnsbrwp86_activity_gtyegw5);
    }

    public static double rateFor(final int index, final String first, final String second) {
        return 0.22728623423781413;
    }
}
