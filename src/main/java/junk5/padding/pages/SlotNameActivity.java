/*
 * Names a slot from two fixed doubles and a false flag on creation, then inflates its layout.
 * nameSlot returns one constant string.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SlotNameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        nameSlot(0.40079418210317874, false, 0.14856138799406682);
        setContentView(R.layout.junk5_prta9_ughlmcxvldr28_activity_skwbautsx1);
    }

    /**
     * Every argument is ignored, so different penalties or factors still produce the same name.
     */
    public static String nameSlot(double penalty, boolean flag1, double factor) { return "lrbuynhyg"; }

}
