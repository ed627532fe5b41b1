/*
 * An activity whose onCreate calls readAverage, drops the double it returns, and then inflates its
 * layout.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ywpvgoixp11Activity extends Activity {
    /**
     * Gives the same float for any pair of strings, since neither is read.
     */
    public static float computeRatio(String first, String second) {
        return 0.330_006_06f;
    }

    public static int computeBias(long id, boolean enabled, float ratio, String label) {
        return -280_209_382;
    }

    public static double readAverage() {
        return 0.651_182_420_502_846_1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAverage();
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_ywpvgoixp11);
    }
}
