/*
 * Concrete news fragment that shows the multi-tab news widget in the news_frame container of
 * fragment_news_full_screen. Loading, retry and lifecycle forwarding all come from
 * BaseNewsFullScreenFragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    /**
     * Gives the fragment an empty argument Bundle. No settings are passed in, so every instance
     * behaves the same.
     */
    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        dummyDouble(0.36892432F, 0.8214555F);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }


    @Override
    public int getFrameId() {
        return R.id.news_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Builds a new tabbed widget from the params set up by the base class. initWidget calls
        // this on each onSuccess.
        return DPSdk.factory().createNewsTabs(params);
    }

    // The following return fixed values; their arguments are ignored.
    public static String dummyText(int number, String first, long value, String second) {
        return "wtrblfpl";
    }

    public static int dummyInt(int number, double value) {
        return 810819312;
    }

    public static double dummyDouble(float first, float second) {
        return 0.8691731058315945;
    }

    public static boolean dummyCheck(long value, double first, double second) {
        return true;
    }

    public static boolean dummyFlag() {
        return true;
    }
}
