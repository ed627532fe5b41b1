/*
 * Sets a fixed layout when the activity is created and does nothing else. The static helpers take
 * no action on their arguments, and isEnabled returns false on every call.
 */
package junk8.mwgyr3.lphhajgus21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Asbko8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after the superclass call, so the window has its content before the activity
        // is shown.
        setContentView(R.layout.junk8_mwgyr3_lphhajgus21_activity_asbko8);
    }

    public static void adjustLevel(int input0, double input1) {
        
    }

    public static void applyOffset(double input0, boolean input1, float input2) {
        
    }

    public static boolean isEnabled() {
        return false;
    }
}
