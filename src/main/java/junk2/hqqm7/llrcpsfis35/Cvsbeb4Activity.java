/*
 * Calls getPeriod before the layout is set in onCreate. Each static helper either returns a
 * constant or does nothing. applyBounds has an empty body, both boolean checks answer false, and
 * getPeriod and getOffset return fixed numbers whatever their arguments.
 */
package junk2.hqqm7.llrcpsfis35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Cvsbeb4Activity extends Activity {
    public static void applyBounds(float first, float second) {
    }

    public static boolean isLocked() {
        return false;
    }

    public static int getPeriod(float amount, int count, long time) {
        return 810453841;
    }

    public static long getOffset(double value, boolean flag) {
        return -7713191656513524797L;
    }

    public static boolean isHidden(int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPeriod(0.38324142F, -336217602, 2490867259939055521L);
        setContentView(R.layout.junk2_hqqm7_llrcpsfis35_activity_cvsbeb4);
    }
}
