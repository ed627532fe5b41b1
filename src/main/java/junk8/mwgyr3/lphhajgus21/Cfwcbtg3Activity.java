/*
 * Calls computeBudget and then sets the layout. computeBudget returns a constant that does not
 * depend on its argument, and configureTimer ignores all four of its inputs.
 */
package junk8.mwgyr3.lphhajgus21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cfwcbtg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBudget(0.05341172141518258);
        setContentView(R.layout.junk8_mwgyr3_lphhajgus21_activity_cfwcbtg3);
    }

    public static void configureTimer(float input0, long input1, long input2, int input3) {
        
    }

    public static int computeBudget(double input0) {
        // Evaluates to 1001973472 − 1669851254 = −667877782, which stays inside int range, so
        // there is no wraparound.
        return 1001973472 + -1669851254;
    }
}
