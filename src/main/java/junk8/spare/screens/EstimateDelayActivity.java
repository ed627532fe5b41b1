/*
 * Calls estimateDelay with fixed values before setting the content view and drops the result.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class EstimateDelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDelay(false, -2024148598364842157L, 999637137);
        setContentView(R.layout.junk8_mvfda1_tpebymutt6_activity_lgdaeo6);
    }

    /**
     * Returns 0.6502026037552349 regardless of the flag, amount or count.
     */
    public static double estimateDelay(boolean flag, long amount, int count) {
        return 0.6502026037552349;
    }
}
