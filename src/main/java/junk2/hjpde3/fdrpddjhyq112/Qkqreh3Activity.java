/*
 * Calls checkAccess, which answers false for every amount and flag, before setting the layout in
 * onCreate. resetState has an empty body.
 */
package junk2.hjpde3.fdrpddjhyq112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Qkqreh3Activity extends Activity {
    public static boolean checkAccess(float amount, boolean flag, boolean otherFlag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(0.95953065F, false, false);
        setContentView(R.layout.junk2_hjpde3_fdrpddjhyq112_activity_qkqreh3);
    }

    public static void resetState() {
    }
}
