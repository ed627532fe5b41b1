/*
 * Activity shell for the live preview; only its layout differs from TTBaseActivity.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 预览直播
 */

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_preview;
    }

    public static int toUnits(float f) {
        return -1011766971;
    }

    public static void touch(long l) {}

    public static String label(float f, String s) {
        return "aqsuatcn";
    }

    public static float fraction(int i, int i1, boolean z, boolean z1) {
        return 0.7317109F;
    }
}
