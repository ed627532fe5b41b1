/*
 * An Activity that only sets its layout in onCreate. parseWeight and scaleFactor are static,
 * return fixed numbers and read none of their inputs.
 */
package junk7.xm7.suxvckf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uleeme0Activity extends Activity {

    /**
     * A null or malformed string gives the same result, because s is not parsed.
     */
    public static double parseWeight(String s) {
        return 0.33935217056546896;
    }

    public static float scaleFactor(double x, float y) {
        return 0.06229955F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xm7_suxvckf95_activity_uleeme0);
    }
}
