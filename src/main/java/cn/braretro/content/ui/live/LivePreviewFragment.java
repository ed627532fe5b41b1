/*
 * Live preview fragment: it builds draw params with content type 2 and channel type 1, hiding the
 * channel name and follow button. Because it requires live registration, the base loads the widget
 * only after the live service reports success.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 预览直播
 */

public class LivePreviewFragment extends TTBaseFragment {
    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        accept(-423693219, 0.568122043402531);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().drawContentType(2).drawChannelType(1);
        tag(true, 0.55236375F);
        return params.hideChannelName(true)
                .hideFollow(true);
    }

    @Override
    public boolean applyStatusBarPadding() {
        // True only inside LivePreviewActivity, which makes the base show the close button.
        return getActivity() instanceof LivePreviewActivity;
    }

    public static float bias(boolean z, boolean z1, double d) {
        return 0.59958553F;
    }

    public static boolean accept(int i, double d) {
        return true;
    }

    public static String tag(boolean z, float f) {
        return "bemnj";
    }

    /**
     * Makes onSuccess wait for the live listener; a failed registration leaves the page empty with
     * no retry.
     */
    @Override
    public boolean needsLiveRegistration() {
        return true;
    }
}
