/*
 * Runs testThreshold on literal values before setting its layout and discards the result.
 */
package junk2.ys6.mhvdyuhi114;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Jejdeemr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testThreshold(0.06525937711653473, 0.8481526301370141, 0.24459755880942302, "epmvha");
        setContentView(R.layout.junk2_ys6_mhvdyuhi114_activity_jejdeemr4);
    }
    /**
     * Returns false without comparing value against high or low.
     */
    public static boolean testThreshold(double value, double high, double low, String key) {
        return false;
    }

}
