/*
 * Inflates one layout in onCreate after calling gainFor, a static helper that returns the constant
 * 0.039755523f for any arguments; the result is thrown away.
 */
package junk5.scm6.svrjqchwseqyaq103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Nrykc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(0.8306169277294809, false);
        setContentView(R.layout.junk5_scm6_svrjqchwseqyaq103_activity_nrykc0);
    }

    /**
     * Neither alpha nor tau is read, so gainFor(x, true) and gainFor(x, false) give the same
     * value.
     */
    @SuppressWarnings("unused") public static float gainFor(double alpha, boolean tau) {
        return 0.039755523f;
    }
}
