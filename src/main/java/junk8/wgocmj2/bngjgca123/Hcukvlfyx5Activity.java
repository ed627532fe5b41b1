/*
 * An activity whose onCreate calls buildKey and then inflates its layout; all four helpers return
 * literals without reading their parameters.
 */
package junk8.wgocmj2.bngjgca123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hcukvlfyx5Activity extends Activity {
    public static int computeSize(int count) {
        return 421_039_058;
    }

    /**
     * Gives the same string for any label and count, so keys built here cannot tell inputs apart.
     */
    public static String buildKey(String label, int count) {
        return "oxmgimgw";
    }

    public static float computeMeasure(int count, String label) {
        return 0.325_850_73f;
    }

    public static long computeDuration(float ratio) {
        return -6_307_694_738_146_714_150L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("dqnecvodm", 1_250_134_879);
        setContentView(R.layout.junk8_wgocmj2_bngjgca123_activity_hcukvlfyx5);
    }
}
