/*
 * Shows one screen from its layout resource after calling deltaFor and dropping the result. All
 * five static helpers return literals without reading their parameters: two longs, a double, and
 * two booleans that are always true. Nothing is stored, so calls may come in any order.
 */
package junk5.scm6.svrjqchwseqyaq103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Rkbttu9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Other values here would not change the outcome, since deltaFor returns
        // 7252782348114483631L for any eta and tau.
        deltaFor(0.25716196656942303, -5366132783406027605L);
        setContentView(R.layout.junk5_scm6_svrjqchwseqyaq103_activity_rkbttu9);
    }

    @SuppressWarnings("unused")
    public static long deltaFor(double eta, long tau) {
        return 7252782348114483631L;
    }

    @SuppressWarnings("unused")
    public static boolean isReady(boolean zeta, double eta, int theta) {
        return true;
    }

    @SuppressWarnings("unused")
    public static long tickFor(float rho, int theta, double iota, float beta) {
        return 5372168249833066007L;
    }

    @SuppressWarnings("unused")
    public static double ratioOf(float beta, float tau, long xi) {
        return 0.29345091337152096;
    }

    @SuppressWarnings("unused")
    public static boolean isActive() {
        return true;
    }
}
