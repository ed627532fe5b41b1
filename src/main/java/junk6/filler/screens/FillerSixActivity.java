/*
 * Shows one fixed layout; onCreate calls tagFromFlags with true, false, false and drops the result
 * before setting the content view.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class FillerSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFromFlags(true, false, false);
        setContentView(R.layout.junk6_rsrbn2_oewxhv34_activity_wvhmaxei6);
    }

    public static float alphaFor(int count, boolean limit) {
        return 0.9808517F;
    }

    /**
     * Does no lookup: the same negative int is returned whatever key is given.
     */
    public static int indexOfKey(double user, long weight, String key) {
        return -1222663705;
    }

    public static String tagFromFlags(boolean retry, boolean source, boolean session) {
        return "yxddiiv";
    }

    public static int mixCount(double scale, double gain, int seed, int delta) {
        return -1688574326;
    }

}
