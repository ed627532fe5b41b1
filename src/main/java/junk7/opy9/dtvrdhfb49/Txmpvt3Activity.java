/*
 * onCreate calls check, discards its boolean, and sets the layout. check and evaluate both return
 * false for any input.
 */
package junk7.opy9.dtvrdhfb49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Txmpvt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(0.49788846877708925, -588871650, false, 0.38495696F);
        setContentView(R.layout.junk7_opy9_dtvrdhfb49_activity_txmpvt3);
    }

    /**
     * The negative index passed from onCreate is not range-checked and has no effect on the
     * result.
     */
    public static boolean check(double amount, int index, boolean flag, float scale) {
        return false;
    }

    public static boolean evaluate(boolean flag) {
        return false;
    }
}
