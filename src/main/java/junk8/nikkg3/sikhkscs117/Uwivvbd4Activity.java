/*
 * Calls computeIndex before setting its layout and ignores the fixed int it returns. The other
 * helpers keep no state: updateCache has an empty body, isActive returns false, and getMaxRetries
 * returns a fixed int.
 */
package junk8.nikkg3.sikhkscs117;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Uwivvbd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long argument needs its L suffix because its magnitude is beyond int range.
        computeIndex(0.5608594951679391, false, -5422775421997636128L);
        setContentView(R.layout.junk8_nikkg3_sikhkscs117_activity_uwivvbd4);
    }

    public static int getMaxRetries() {
        return 1391296399;
    }

    public static void updateCache(long input0, int input1) {
    }

    public static boolean isActive() {
        return false;
    }

    public static int computeIndex(double input0, boolean input1, long input2) {
        return 726058749;
    }
}
