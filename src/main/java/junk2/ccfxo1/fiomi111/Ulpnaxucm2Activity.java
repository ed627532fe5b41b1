/*
 * On creation it only sets its layout. codeFor and keyFor return the same value whether their flag
 * is true or false, and baseRate and baseWeight return fixed numbers.
 */
package junk2.ccfxo1.fiomi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ulpnaxucm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ccfxo1_fiomi111_activity_ulpnaxucm2);
    }

    public static int codeFor(boolean z) {
        return -120293720;
    }

    public static String keyFor(boolean z) {
        return "chjqc";
    }

    public static double baseRate() {
        return 0.8904412259807035d;
    }

    public static float baseWeight() {
        return 0.36858928f;
    }
}
