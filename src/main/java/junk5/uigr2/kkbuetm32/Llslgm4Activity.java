/*
 * Shows one layout after calling channelFor and dropping its int result. Both static helpers
 * return constants and never read their parameters, so the arguments passed from onCreate make no
 * difference.
 */
package junk5.uigr2.kkbuetm32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Llslgm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelFor(false, 0.6429667f, 0.07699436f, "mmpke");
        setContentView(R.layout.junk5_uigr2_kkbuetm32_activity_llslgm4);
    }

    @SuppressWarnings("unused") public static String aliasFor(float tau, long iota) {
        return "yypss";
    }

    @SuppressWarnings("unused") public static int channelFor(boolean chi, float beta, float xi, String iota) {
        // Returns 526643793 for any chi, beta, xi and iota.
        return 526643793;
    }
}
