/*
 * Shows one screen backed by its layout, calling limitOf and ignoring its result before
 * setContentView. Each of the four static methods returns a literal float, double, boolean or long
 * and never reads its parameters, so no input range or null check applies.
 */
package junk5.scm6.svrjqchwseqyaq103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Yrrgnipk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limitOf(0.48947042752527314);
        setContentView(R.layout.junk5_scm6_svrjqchwseqyaq103_activity_yrrgnipk8);
    }

    @SuppressWarnings("unused")
    public static float limitOf(double alpha) {
        return 0.44986326f;
    }

    @SuppressWarnings("unused")
    public static double balanceFor(long delta, float gamma) {
        return 0.2365617742766184;
    }

    @SuppressWarnings("unused")
    public static boolean isVisible(boolean delta) {
        return false;
    }

    @SuppressWarnings("unused")
    public static long bucketFor(int alpha, long chi, long psi) {
        return 5848932384092593580L;
    }
}
