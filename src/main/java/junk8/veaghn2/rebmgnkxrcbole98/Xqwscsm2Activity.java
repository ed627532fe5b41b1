/*
 * An activity whose onCreate calls computeRank and then inflates its layout; each helper ignores
 * its arguments and returns a fixed value or does nothing.
 */
package junk8.veaghn2.rebmgnkxrcbole98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Xqwscsm2Activity extends Activity {
    public static void applyDelta(double delta) {
    }

    public static int computeScore(double weight, long id, String label) {
        return 730_809_482;
    }

    /**
     * The timeout returned is a fixed negative long, independent of ratio, flag and count.
     */
    public static long computeTimeout(float ratio, boolean enabled, int count) {
        return -5_102_405_444_492_360_429L;
    }

    public static int computeRank(float ratio) {
        return 1_331_949_040;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(0.242_473_13f);
        setContentView(R.layout.junk8_veaghn2_rebmgnkxrcbole98_activity_xqwscsm2);
    }
}
