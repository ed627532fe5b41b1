/*
 * Shows one screen by inflating its layout after calling summaryFor and dropping the string. The
 * five static helpers return float or String literals and read none of their parameters, so no
 * argument range, null or NaN changes a result, and no field is shared between them.
 */
package junk5.uigr2.kkbuetm32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gkwgpndux2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summaryFor(0.4489925f);
        setContentView(R.layout.junk5_uigr2_kkbuetm32_activity_gkwgpndux2);
    }

    @SuppressWarnings("unused")
    public static float paddingFor(double theta, int tau, double zeta, int nu) {
        return 0.8756542f;
    }

    @SuppressWarnings("unused")
    public static float spacingFor(int tau, float theta, float kappa, float kappa1) {
        return 0.62179244f;
    }

    @SuppressWarnings("unused") public static String keyFor(double tau, long beta, float nu, int chi) {
        return "vwwvlhldf";
    }

    @SuppressWarnings("unused")
    public static float ceilingFor(int zeta, float lambda, long alpha) {
        return 0.20019424f;
    }

    @SuppressWarnings("unused")
    public static String summaryFor(float omicron) {
        return "sfbnnkvrt";
    }
}
