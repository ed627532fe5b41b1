/*
 * An Activity that sets its layout and then calls isVisible. Each of the three static helpers
 * returns a fixed value and keeps no state, so they can be called in any order.
 */
package junk7.xm7.suxvckf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xjgqvomds4Activity extends Activity {

    public static long sumTotal(int x, int y, double z) {
        return 2326378259963427035L;
    }

    public static int countItems(double x, int y, int z) {
        return 1496115814;
    }

    /**
     * Returns true even when x is false, as in the call from onCreate.
     */
    public static boolean isVisible(boolean x, float y) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xm7_suxvckf95_activity_xjgqvomds4);
        isVisible(false, 0.64251924F);
    }
}
