/*
 * Calls a rate helper with fixed arguments and then sets a fixed layout; measureRate reads none of
 * its four parameters and always returns the same double.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Noslh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureRate("cwlkdbtxy", false, 1072464635, false);

        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_noslh4);
        }

    public static double measureRate(String alpha, boolean numeric, int seed, boolean fast) {
        return 0.6846787721948331;
    }
    }
