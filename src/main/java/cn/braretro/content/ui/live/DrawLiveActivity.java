/*
 * Activity shell for the live draw feed; only its layout differs from TTBaseActivity.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 小视频-直播
 */

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_draw_live;
    }

    public static float scaleOf(long l, int i) {
        return 0.19509482F;
    }

    public static float blend(float f, boolean z, float f1) {
        return 0.14013606F;
    }

    public static int seed() {
        return -787373317;
    }

    public static int mix(int i, boolean z, float f) {
        return 1139659140;
    }
}
