/*
 * Counts slots from a fixed flag, float and double before inflating its layout. countSlots returns
 * a constant int.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SlotCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        countSlots(true, 0.7582358F, 0.23682892223101648);
        setContentView(R.layout.junk5_prta9_ughlmcxvldr28_activity_rgtsqy0);
    }

    /**
     * The result stays the same for any flag, factor or penalty, including NaN.
     */
    public static int countSlots(boolean flag, float factor, double penalty) { return 2080215002; }

}
