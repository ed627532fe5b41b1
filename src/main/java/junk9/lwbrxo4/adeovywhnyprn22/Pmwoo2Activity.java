/*
 * Calls computeFactor with a fixed long and flag, drops the float, then sets the layout.
 */
package junk9.lwbrxo4.adeovywhnyprn22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pmwoo2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeFactor(7585930087120695408L,true);
        setContentView(R.layout.junk9_lwbrxo4_adeovywhnyprn22_activity_pmwoo2);
    }

    /**
     * Returns one constant factor for every value and flag.
     */
    public static float computeFactor(long value, boolean flag) {
        return 0.3678832f;
    }
}
