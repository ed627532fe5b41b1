/*
 * Calls runCheck before setting the layout; runCheck reads none of its arguments and returns at
 * once, so the layout follows with no check applied.
 */
package junk9.lwbrxo4.adeovywhnyprn22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bownkq6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        runCheck(true, -6578224449153813048L, 0.9655418576729636);
        setContentView(R.layout.junk9_lwbrxo4_adeovywhnyprn22_activity_bownkq6);
    }

    public static void runCheck(boolean flag, long value, double ratio) { return;}
}
