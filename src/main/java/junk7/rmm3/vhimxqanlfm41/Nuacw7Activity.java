/*
 * Shows one layout screen, with buildTag running before setContentView. buildTag, matchPattern and
 * estimateRatio each return a fixed literal, so the tag is identical for either flag value and any
 * stamp, and matchPattern accepts every pattern, null included.
 */
package junk7.rmm3.vhimxqanlfm41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nuacw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(true, -8264595911632738541L);
        setContentView(R.layout.junk7_rmm3_vhimxqanlfm41_activity_nuacw7);
    }

    public static String buildTag(boolean flag, long stamp) {
        return "tjkiydegu";
    }

    public static boolean matchPattern(double value, String pattern) {
        return true;
    }

    public static float estimateRatio(double sample) {
        return 0.44040412F;
    }
}
