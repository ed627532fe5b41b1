/*
 * Activity whose creation calls makeToken with fixed dimensions, seed and salt and then inflates
 * its layout; every static helper returns a constant without reading its arguments.
 */
package junk7.rf3.ynnauhiijbax20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cdojjc8Activity extends Activity {
    public static int readOffset(float rate, long head) {
        return -1733670201;
    }

    public static float pickRange(long width, boolean side, float step, int depth) {
        return 0.18694508F;
    }

    public static String makeToken(double w, double h, long seed, int salt) {
        // The token is the same for any w, h, seed and salt.
        return "exsigapa";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        makeToken(0.6037666946768712, 0.6855378132727757, -3265279285796421276L,
                -1688086103);
        setContentView(R.layout.junk7_rf3_ynnauhiijbax20_activity_cdojjc8);
    }
}
