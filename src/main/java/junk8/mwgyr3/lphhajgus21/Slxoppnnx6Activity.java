/*
 * Calls resetCounter, whose body is empty, before setting the layout. getTimeout returns a fixed
 * long, and no field holds a counter between calls.
 */
package junk8.mwgyr3.lphhajgus21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Slxoppnnx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(1316881589, false);
        setContentView(R.layout.junk8_mwgyr3_lphhajgus21_activity_slxoppnnx6);
    }

    public static long getTimeout() {
        return 6871204914405533091L;
    }

    public static void resetCounter(int input0, boolean input1) {
    }
}
