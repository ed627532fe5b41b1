/*
 * Hosts a remote H5 ringtone list in a WebView with JavaScript and DOM storage enabled, exposing a
 * RingtoneSetter to page scripts. Listed app schemes go to external intents, and all other URLs
 * load in place. A config callback shows either a full-screen or a reward ad when ad_config
 * enables ringWriteSettingPermission. Visibility changes stop playback when hidden, and when
 * shown, after 700 ms, try once per fragment instance to show RingtoneGuideView over v_anchor.
 * onBackPressed2 steps back through WebView history and returns true only when no history is left.
 */
package app.ringtone.set;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import com.zenvovia.quickviewdrama.R;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import app.ringtone.RingtoneSetter;

import app.hub.ServiceManager;

/**
 * 铃声列表（WebView 加载远端 H5 activity）
 */
public class RingtoneListFragment extends BaseFragment {

    private WebView webView;
    /**
     * Bridge object kept as a field and registered under the name "KuYinExt" for page scripts.
     */
    private RingtoneSetter jsBridge;
    // 是否已触发过引导，避免反复回到 tab 时重复触发
    private boolean guideShown = false;

    public static RingtoneListFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneListFragment fragment = new RingtoneListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.webview);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
        // Lets page audio start without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        jsBridge = new RingtoneSetter(this);
        webView.addJavascriptInterface(jsBridge, "KuYinExt");
        webView.loadUrl("https://iring.diyring.cc/friend/YOUR_PARTNER_ID");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // These prefixes are handed to the system as view intents; if no activity
                    // handles one, startActivity throws, and the catch returns true so the WebView
                    // does not try to load it.
                    if (url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                            || url.startsWith("mailto:")
                            || url.startsWith("tel:")
                            || url.startsWith("dianping://")
                            || url.startsWith("tbopen://")
                            || url.startsWith("openapp.jdmobile://")
                            || url.startsWith("tmast://")
                            || url.startsWith("pinduoduo://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                // Every other URL is loaded in the same WebView; returning true means the WebView
                // does not also handle it.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        ServiceManager.getConfigService().addCallback(data -> handleAdConfig(data));
    }

    private void handleAdConfig(JSONObject configJsonObject) {
        // Each level tolerates absence: a null config or missing ad_config leads to the early
        // return below.
        JSONObject jsonObject = (null == configJsonObject ? null : configJsonObject.optJSONObject("ad_config"));

        JSONObject ringWriteSettingPermission = (null == jsonObject ? null : jsonObject.optJSONObject("ringWriteSettingPermission"));
        if (null == ringWriteSettingPermission || !ringWriteSettingPermission.optBoolean("onoff")) {
            return;
        }
        // optInt yields 0 when fullScreen is missing, so only an explicit 1 picks the full-screen
        // ad; any other value picks the reward ad.
        boolean isFullScreen = (null != ringWriteSettingPermission && ringWriteSettingPermission.optInt("fullScreen") == 1);
        if (isFullScreen) {
            ServiceManager.getVideoService().showFullScreenAd(getActivity(), "dialer_settingringtone_fullscreen");
        } else {
            ServiceManager.getVideoService().showRewardAd(getActivity(), "dialer_settingringtone_reward");
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (null != webView) {
            if (!isVisible) {
                // Calls a page function through a javascript: URL to stop playback when the tab is
                // hidden.
                webView.loadUrl("javascript:KY.ine.stopPlay();");
            }
            if (isVisible) {
                // handler comes from the base fragment; the delay lets the tab settle, and
                // showGuideOnce rechecks visibility because the tab may change in that time.
                handler.postDelayed(this::onDelayedShow, 700);
            }
        }
    }

    private void onDelayedShow() {
        // 在这里尝试唤起引导
        showGuideOnce();
    }

    /**
     * 尝试在 Tab 切到自己后弹出引导（一次性），以 v_anchor 为镂空目标
     */
    private void showGuideOnce() {
        // visible is the base fragment's visibility state, read at the moment the delayed call
        // runs.
        if (!isAdded() || !visible || guideShown) {
            return;
        }
        guideShown = true;

        RingtoneGuideView.showGuide(getActivity(), findViewById(R.id.v_anchor));

    }

    public boolean onBackPressed2() {
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
            // Returns false after navigating back and true only when the WebView has no history.
            return false;
        }
        return true;
    }
}
