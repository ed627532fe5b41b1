/*
 * onCreate only inflates the layout. The five static helpers read none of their parameters:
 * isVisible is always false, isStable is always true, applyBounds does nothing, and the rest
 * return fixed numbers.
 */
package junk7.apv1.fqprln120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ytkpxm0Activity extends Activity {

    public static long computeBudget(long limit, int count) {
        return 7025479721516115351L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_apv1_fqprln120_activity_ytkpxm0);
    }

    public static boolean isVisible(double rate, float scale) {
        return false;
    }

    public static float computeFraction(double value) {
        return 0.8062186F;
    }

    public static void applyBounds(double min, double max, boolean flag) {
    }

    public static boolean isStable(double value) {
        return true;
    }
}
