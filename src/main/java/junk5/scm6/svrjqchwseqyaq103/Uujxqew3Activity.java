/*
 * Inflates one layout after calling boostFor, which returns 0.19450432f whether beta is true or
 * false; onCreate does not keep the returned float.
 */
package junk5.scm6.svrjqchwseqyaq103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uujxqew3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boostFor(true);
        setContentView(R.layout.junk5_scm6_svrjqchwseqyaq103_activity_uujxqew3);
    }

    @SuppressWarnings("unused") public static float boostFor(boolean beta) {
        return 0.19450432f;
    }
}
