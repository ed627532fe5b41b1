/*
 * Calls computeGap with literal arguments, keeps nothing from it, then inflates its layout.
 * isAllowed always answers false and, like computeGap, ignores what it is passed.
 */
package junk6.wmtle7.xumpnfa105;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Tmsuts10Activity extends Activity {

    public static int computeGap(boolean flag, double rate) {
        return 1745581733;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGap(false, 0.6083197740748735);
        setContentView(R.layout.junk6_wmtle7_xumpnfa105_activity_tmsuts10);
    }

    public static boolean isAllowed(String label, float limit) {
        return false;
    }
}
