/*
 * Shows one screen from its layout resource, first calling limitFor and dropping its result. The
 * three static helpers return literal constants and never read their arguments, so the class has
 * no state and no call order to respect.
 */
package junk5.scm6.svrjqchwseqyaq103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jysaulkls4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and limitFor returns 0.8359405238908910 whatever int and double
        // are passed here.
        limitFor(901682172, 0.7132359012850786);
        setContentView(R.layout.junk5_scm6_svrjqchwseqyaq103_activity_jysaulkls4);
    }

    @SuppressWarnings("unused")
    public static double limitFor(int omicron, double eta) {
        return 0.8359405238908910;
    }

    @SuppressWarnings("unused")
    public static double spanFor(float iota, String kappa, String alpha) {
        return 0.9072643288442042;
    }

    @SuppressWarnings("unused")
    public static String nameFor(boolean theta, boolean tau) {
        return "blsbmk";
    }
}
