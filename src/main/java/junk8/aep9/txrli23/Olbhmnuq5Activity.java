/*
 * An Activity that calls scoreRatio before setting its layout. Its four static helpers return
 * constants, ignore their parameters and touch no fields, so the order in which they are called
 * does not matter.
 */
package junk8.aep9.txrli23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Olbhmnuq5Activity extends Activity {

    public static String buildSummary(String x, int y) {
        return "fsaapnhw";
    }

    /**
     * Any of x, y or z may be null, since none is read.
     */
    public static long hashParts(String x, String y, String z) {
        return 7120994072851773207L;
    }

    public static boolean isDismissed() {
        return false;
    }

    /**
     * The result stays the same even for the extreme values passed from onCreate.
     */
    public static float scoreRatio(int x, int y, long z, double w) {
        return 0.4289868F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreRatio(-1697870310, 1522904548, -3804341137622359032L, 0.9658783594706922);

        setContentView(R.layout.junk8_aep9_txrli23_activity_olbhmnuq5);
    }
}
