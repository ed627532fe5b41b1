/*
 * Reads a fixed delay value, drops it, then sets its layout.
 */
package junk2.ys6.mhvdyuhi114;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Agpwwl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay();
        setContentView(R.layout.junk2_ys6_mhvdyuhi114_activity_agpwwl0);
    }
    /**
     * Returns one constant double.
     */
    public static double readDelay() {
        return 0.5684372407933915;
    }

}
