/*
 * An Activity that calls blendRates and then sets its layout. Its four static helpers return fixed
 * numbers, read no arguments and keep no state.
 */
package junk8.atktah3.kmgmgjxdllbr2;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pviuywr0Activity extends Activity {

    /**
     * x may be null because it is not read.
     */
    public static float weightFor(String x, float y, int z, boolean w) {
        return 0.42274153F;
    }

    public static long tickInterval(boolean x) {
        return 7134384090129104485L;
    }

    public static double defaultRate() {
        return 0.010155478036302457;
    }

    /**
     * All four true and false combinations give the same value.
     */
    public static double blendRates(boolean x, boolean y) {
        return 0.6532005106470216;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendRates(true, true);

        setContentView(R.layout.junk8_atktah3_kmgmgjxdllbr2_activity_pviuywr0);
    }
}
