/*
 * Calls computeChecksum with two literal strings in onCreate and then sets the layout.
 */
package junk0.fbmm1.gciuyee40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xvcamppmt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("gutoshxw", "ltcwwianyk", 0.32875700684197273d, false);
        setContentView(R.layout.junk0_fbmm1_gciuyee40_activity_xvcamppmt4);
    }

    /**
     * Reads neither string nor amount, so the result stays the same long even for null or empty
     * text.
     */
    public static long computeChecksum(String firstText, String secondText, double amount, boolean flag) {
        return 2048870490588071547L;
    }

    public static double getFactor() {
        return 0.49301471811633035d;
    }

    /**
     * Returns true for every combination of count and flags.
     */
    public static boolean isValid(int count, boolean firstFlag, boolean secondFlag) {
        return true;
    }
}
