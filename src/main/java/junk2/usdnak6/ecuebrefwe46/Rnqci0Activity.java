/*
 * Shows its layout, then reads one of two fixed ratios and discards it.
 */
package junk2.usdnak6.ecuebrefwe46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rnqci0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_usdnak6_ecuebrefwe46_activity_rnqci0);
        readRatioB();
    }
    /**
     * The result does not depend on v or on either flag.
     */
    public static float computeRatio(int v, boolean flagA, boolean flagB) {
        return 0.013239384F;
    }
    /**
     * Differs from readRatioB only in the constant it returns.
     */
    public static float readRatioA() {
        return 0.47328162F;
    }
    public static float readRatioB() {
        return 0.34495127F;
    }

}
