/*
 * An activity whose onCreate calls computeOffset and then inflates its layout.
 */
package junk8.rt0.bhmvxownximf113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vmdxv1Activity extends Activity {
    /**
     * Returns one fixed int whatever base, step and ratio are, so no argument can overflow or
     * change the result.
     */
    public static int computeOffset(int base, int step, float ratio) {
        return 1_273_170_756;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(705_110_001, -434_204_243, 0.040_180_564f);
        setContentView(R.layout.junk8_rt0_bhmvxownximf113_activity_vmdxv1);
    }
}
