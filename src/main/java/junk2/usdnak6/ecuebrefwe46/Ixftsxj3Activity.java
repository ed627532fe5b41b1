/*
 * Calls adjustLayout with fixed arguments, then sets its layout.
 */
package junk2.usdnak6.ecuebrefwe46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ixftsxj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLayout(0.78665614F, 0.7667530044150537, true, true);
        setContentView(R.layout.junk2_usdnak6_ecuebrefwe46_activity_ixftsxj3);
    }
    /**
     * The body is empty, so neither flag, the gap nor the ratio affects the screen.
     */
    public static void adjustLayout(float gap, double ratio, boolean flagA, boolean flagB) {
    }

}
