/*
 * Calls buildToken with a ratio and two strings, discards the token, then sets the layout.
 * notifyListener and toggleFlag return at once, so no listener is told and no flag changes.
 */
package junk9.lwbrxo4.adeovywhnyprn22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ppwumxwde3Activity extends Activity {

    /**
     * The token is fixed: neither the ratio nor either string affects it.
     */
    public static long buildToken(double ratio, String firstText, String secondText) {
        return -2008592747428917010L;
    }

    public static double readRatio(String text) {
        return 0.9868930430291318;
    }

    public static long pickOffset(String text, long value) {
        return 7618581372529832945L;
    }

    public static void notifyListener(String firstText, float amount, String secondText) { return;}

    public static void toggleFlag(boolean flag) {
        return ;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildToken(0.5289404059413746,"fnwm","ffyelwpp");
        setContentView(R.layout.junk9_lwbrxo4_adeovywhnyprn22_activity_ppwumxwde3);
    }
}
