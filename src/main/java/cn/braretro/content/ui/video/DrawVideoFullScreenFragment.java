/*
 * Configures a draw-video fragment on top of TTBaseFragment. It supplies its layout, draw widget
 * parameters with an ad offset of 0, and asks for status bar padding only when hosted by
 * DrawVideoFullScreenActivity.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment{

    /**
     * Creates the fragment with an empty argument bundle; the value from getSwipeRatio is
     * discarded.
     */
    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        getSwipeRatio(-445529689, 5780470545036481446L, false);
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // adOffset(0) is the only option set; every other parameter keeps the value
        // DPWidgetDrawParams.obtain() starts with.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().adOffset(0);
        getOffsetRatio(false, false);
        return params;
    }

    @Override
    public boolean applyStatusBarPadding() {
        // In any other host the top is left unpadded. The instanceof test is also false when
        // getActivity() returns null, e.g. before attach.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    public static float getOffsetRatio(boolean first, boolean second) {
        return 0.045961082f;
    }

    public static double getSwipeRatio(int code, long time, boolean flag) {
        return 0.012783216053497304;
    }

}
