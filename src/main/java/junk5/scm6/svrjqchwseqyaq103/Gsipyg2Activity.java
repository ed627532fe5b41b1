/*
 * Sets up one screen from its layout resource, first calling codeFor and dropping its result
 * before setContentView. Every static method ignores its arguments: three return fixed constants
 * and recordSample has an empty body, so no method keeps state.
 */
package junk5.scm6.svrjqchwseqyaq103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Gsipyg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but codeFor only returns a constant, so swapping these two
        // lines would not change what is shown.
        codeFor(1511856240);
        setContentView(R.layout.junk5_scm6_svrjqchwseqyaq103_activity_gsipyg2);
    }

    @SuppressWarnings("unused")
    public static void recordSample(double x, double y, long nu, long chi) {
    }

    @SuppressWarnings("unused")
    public static int codeFor(int kappa) {
        return 1393663117;
    }

    @SuppressWarnings("unused")
    public static int scoreFor(int X, boolean nu, float beta) {
        return -626963869;
    }

    @SuppressWarnings("unused")
    public static long stampFor(float y, int omnicron) {
        return -1431135274596044746L;
    }
}
