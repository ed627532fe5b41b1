/*
 * Calls computeDelay before setContentView and ignores its result. computeDelay and getRetryLimit
 * each return a constant, whatever flags or numbers are passed.
 */
package junk8.mwgyr3.lphhajgus21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Taqbdkf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float literal needs its F suffix to match the float parameter, because a plain
        // decimal literal would be a double.
        computeDelay(true, 0.22911185F);
        setContentView(R.layout.junk8_mwgyr3_lphhajgus21_activity_taqbdkf1);
    }

    public static long computeDelay(boolean input0, float input1) {
        return 6969679737039145135L;
    }

    public static int getRetryLimit(int input0, boolean input1) {
        return 1353613274;
    }
}
