/*
 * An activity whose onCreate calls computeDelay with fixed arguments, drops the result, and
 * inflates its layout.
 */
package junk8.veaghn2.rebmgnkxrcbole98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Exaox7Activity extends Activity {
    /**
     * Every argument is ignored; the method returns the same double for any stamp, count or flag,
     * including the negative count passed from onCreate.
     */
    public static double computeDelay(long stamp, int count, boolean enabled) {
        return 0.761_139_623_720_527_5;
    }

    public static int computeCount(String label, float ratio, String suffix) {
        return 1_524_632_768;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(6_766_921_222_173_213_222L, -1986622786, true);
        setContentView(R.layout.junk8_veaghn2_rebmgnkxrcbole98_activity_exaox7);
    }
}
