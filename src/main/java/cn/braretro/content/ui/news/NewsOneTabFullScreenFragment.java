/*
 * Single-tab version of the news fragment. It uses the news_one_tab_frame container and a one-tab
 * widget, and the base class handles loading and retry.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    /**
     * Gives the fragment an empty argument Bundle, as in the multi-tab version.
     */
    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        dummyConsume(2233499532196673177L);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public int getFrameId() {
        return R.id.news_one_tab_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Adds two settings to the params the base class passed in: the refresh animation is
        // turned off and the channel category is "__all__". Both calls return the same params
        // object for the factory.
        return DPSdk.factory().createNewsOneTab(params.showRefreshAnim(false).channelCategory("__all__")) ;
    }

    // Does nothing with its argument.
    public static void dummyConsume(long value) {
    }

}
