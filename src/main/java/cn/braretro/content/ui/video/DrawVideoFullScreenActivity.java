/*
 * Full-screen activity whose only own behaviour is to give TTBaseActivity the
 * activity_draw_video_full_screen layout. DrawVideoFullScreenFragment checks for this class when
 * deciding on status bar padding. Its static helpers return fixed values and ignore their
 * arguments.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static boolean isVisibleFlag(boolean flag) {
        return true;
    }

    public static int getTimeoutCode(double first, double second, long time, int code) {
        return 1521886093;
    }

    public static float getAspectRatio() {
        return 0.6737149f;
    }

    public static double getVolumeLevel() {
        return 0.5537390121577577;
    }

    public static boolean checkPlayable(boolean flag, long first, long second) {
        return false;
    }

}
