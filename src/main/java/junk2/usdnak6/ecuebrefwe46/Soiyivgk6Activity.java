/*
 * Calls deriveOffset with literal arguments and ignores the double it returns, then sets its
 * layout.
 */
package junk2.usdnak6.ecuebrefwe46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Soiyivgk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveOffset(true, 0.24912772582053033, -799968578787227745L);
        setContentView(R.layout.junk2_usdnak6_ecuebrefwe46_activity_soiyivgk6);
    }
    /**
     * Returns a fixed double; baseValue and delta are never combined.
     */
    public static double deriveOffset(boolean flag, double baseValue, long delta) {
        return 0.2496600253100375;
    }

}
