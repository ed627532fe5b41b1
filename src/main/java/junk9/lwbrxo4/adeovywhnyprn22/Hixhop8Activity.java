/*
 * Calls sampleRate and drops its result, then sets the layout; onCreate does not call
 * estimateLoad.
 */
package junk9.lwbrxo4.adeovywhnyprn22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Hixhop8Activity extends Activity {

    /**
     * The load estimate ignores the amount.
     */
    public static double estimateLoad(float amount) {
        return 0.22620522008594723;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sampleRate("sqmfdgdge",0.2401788055797338,0.013415873f,0.095389664f);
        setContentView(R.layout.junk9_lwbrxo4_adeovywhnyprn22_activity_hixhop8);
    }

    /**
     * Returns one fixed rate for any text, ratio and pair of amounts.
     */
    public static double sampleRate(String text, double ratio, float firstAmount, float secondAmount) {
        return 0.16444162305691457;
    }
}
