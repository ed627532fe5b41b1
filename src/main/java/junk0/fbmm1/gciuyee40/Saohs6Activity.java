/*
 * Inflates a single layout after calling getRatio, whose constant double is not kept.
 */
package junk0.fbmm1.gciuyee40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Saohs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk0_fbmm1_gciuyee40_activity_saohs6);
    }

    public static double getRatio() {
        return 0.3435954117930641d;
    }

    /**
     * Returns one negative int regardless of the two floats, so NaN or infinite inputs cause no
     * exception.
     */
    public static int combineScore(float first, float second) {
        return -410510419;
    }
}
