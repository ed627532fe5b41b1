/*
 * Calls computeScore and then sets the layout. computeScore returns one fixed int and
 * readThreshold one fixed float, and neither reads its arguments or any shared state.
 */
package junk8.mwgyr3.lphhajgus21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vhyqjwwf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.46322873783810337, false);
        setContentView(R.layout.junk8_mwgyr3_lphhajgus21_activity_vhyqjwwf4);
    }

    public static float readThreshold(String input0, boolean input1, float input2) {
        return 0.7234299F;
    }

    public static int computeScore(double input0, boolean input1) {
        return 174852879;
    }
}
