/*
 * Calls a static counter before setting its layout. Every static helper here returns a constant or
 * does nothing, and none of them reads its arguments.
 */
package junk6.le9.pjchy39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Fepigilf4Activity extends Activity {

    public static float scaleRatio(long start, long end) {
        return 0.78725827F;
    }

    public static void applyFlag(boolean flag) {
    }

    /**
     * Yields a fixed negative number, which onCreate discards.
     */
    public static int getCount() {
        return -1272269453;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk6_le9_pjchy39_activity_fepigilf4);
    }

    public static int getLimit() {
        return -1442031376;
    }

}
