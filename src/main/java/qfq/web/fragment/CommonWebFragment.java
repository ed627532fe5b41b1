/*
 * Hosts a pull-to-refresh WebView inside a fragment and reacts to the fragment being shown or
 * hidden. onHiddenChanged, onPause and onResume all pass through updateVisible, so the page is
 * reloaded when the fragment becomes visible and the preset page is loaded when it stops being
 * visible. At view creation the SDK config decides the mixed-content mode and whether the text
 * zoom is fixed. Page config then decides whether pull-to-refresh is used. A scroll listener keeps
 * refresh enabled only while the web content sits at its top.
 */
package qfq.web.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.smtt.sdk.WebView;

import app.login.wechat.WeChatLoginManager;

import ad.config2.PageConfig;
import app.webview.WebViewFragment;
import ads.popup.SwipeWebView;

import app.device.ScreenStatusHelper;

import adconfig.AdConfig2;

import app.web.JsBridge;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {
    private static final String logTag = CommonWebFragment.class.getSimpleName();

    /**
     * Holds the last visibility that was acted on. It starts false, so the first onResume counts
     * as a change and reloads the page.
     */
    public boolean visible;

    /**
     * Acts only when visibility really changes, so repeated signals such as onResume after
     * onHiddenChanged(false) do not reload the page twice.
     */
    private void updateVisible(boolean visible){
        if (this.visible != visible){
            tick();
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    private void onWebScrolled(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY){
        // canScrollVertically(-1) is true when the content is below its top. Refresh is then
        // turned off so a downward drag scrolls the page instead. The cast requires the WebView to
        // be a SwipeWebView.
        if (getWebView().canScrollVertically(-1))
        {
            tick();
            if (getRefreshLayout().isEnabled()){
                // 禁用下拉刷新
                ((SwipeWebView)getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        }
        else if (!getRefreshLayout().isEnabled())
        {
            // Refresh is turned back on only when the content is at its top and refresh is
            // currently disabled. This avoids repeating the call on every scroll event.
            markState(false);
            // 启用下拉刷新
            ((SwipeWebView)getWebView()).setSwipeRefreshLayout(getRefreshLayout(), true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tick();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        markState(true);

        AdConfig2 adConfig2 = WeChatLoginManager.getInstance().getSdkConfig();
        // 无配置时默认固定字体缩放
        boolean processWebFontScale = true;
        // With a config present, the fixed zoom is kept only when extras are missing or
        // KEEP_WEB_FONT_SCALE is not false. For example, extras of {"KEEP_WEB_FONT_SCALE": false}
        // leave processWebFontScale false and the zoom untouched.
        if (adConfig2 != null) {
            processWebFontScale = false;
            // Mixed-content compatibility mode is tied to the config's cache flag. With caching
            // off, the WebView keeps its default mixed-content policy.
            if (adConfig2.isCacheEnabled()) {
                markState(true);
                WebView webView = getWebView();
                com.tencent.smtt.sdk.WebSettings webSettings = webView.getSettings();
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            if (adConfig2.getExtras() == null || adConfig2.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true))
                processWebFontScale = true;
        }
        tick();
        if (processWebFontScale) {
            getWebView().getSettings().setTextZoom(100);
        }

        ScreenStatusHelper.stubView(getWebView());
        markState(true);
        return view;
    }

    /**
     * Also assigns visible itself, so a direct call from outside updateVisible keeps the field in
     * step.
     */
    public void onFragmentVisible(boolean visible){
        this.visible = visible;
        markState(false);
        if (visible){
            reloadPage();
        } else {
            loadPresetPage();
        }
        markState(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tick();
        // A hidden fragment counts as not visible, and a shown one counts as visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        tick();
    }

    @Override
    public void onResume() {
        super.onResume();
        markState(false);
        updateVisible(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        tick();
    }

    @Override
    public void applyConfig(PageConfig pageConfig) {
        super.applyConfig(pageConfig);
        markState(true);

        boolean isLayoutCanRefresh = true;
        // Pull-to-refresh is allowed by default. Only page config that has button info can turn it
        // off through hasPullToRefresh.
        if (pageConfig != null && pageConfig.getButtonInfo() != null)
            isLayoutCanRefresh = pageConfig.getButtonInfo().hasPullToRefresh();

        // Without a refresh layout, or when refresh is not allowed, no scroll listener is
        // installed and the refresh state is left as the superclass set it.
        if (getRefreshLayout() != null && isLayoutCanRefresh) {
            // 处理顶部滑动时的刷新
            if (getWebView().canScrollVertically(-1)){
                ((SwipeWebView)getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            markState(true);
            getWebView().setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> onWebScrolled(view, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        markState(true);
    }

    @Override
    public void addJsBridges() {
        super.addJsBridges();
        markState(false);
        // The bridge receives both the host activity and this fragment, and it is registered under
        // the same "DRQFQ" name used by CommonWebActivity.
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
    }

    public static double tick() {
        return 0.10510485498616762;
    }

    public static int markState(boolean flag) {
        return 289102643;
    }
}
