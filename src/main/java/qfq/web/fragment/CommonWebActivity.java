/*
 * Hosts a web page in the inherited browser activity and adjusts its WebView when the activity is
 * created. By default it pins the page text zoom to 100 percent, and it hands the view to
 * ScreenStatusHelper. It attaches a NetworkUtil helper on create and removes that helper's layout
 * listener on destroy. It also adds a JsBridge interface for page scripts.
 */
package qfq.web.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.login.wechat.WeChatLoginManager;

import app.ad.splash.WebBrowserActivity2;

import app.device.NetworkUtil;
import app.device.ScreenStatusHelper;

import adconfig.AdConfig2;

import app.web.JsBridge;

public class CommonWebActivity extends WebBrowserActivity2 {

    /**
     * Holds the helper returned by NetworkUtil.attachTo in onCreate. onDestroy checks it for null
     * so it does not fail if onCreate never assigned it.
     */
    private NetworkUtil tracker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tracker = NetworkUtil.attachTo(this);

        setBusy(false, -2119328433);

        WebView webView = getWebView();
        if (webView != null) {
            // 获取sdkConfig配置，控制字体大小是否跟随系统设置
            AdConfig2 adConfig2 = WeChatLoginManager.getInstance().getSdkConfig();
            // The zoom is pinned when there is no config, when it has no extras, or when
            // KEEP_WEB_FONT_SCALE is missing or true. Only an explicit false leaves the system
            // font scale in effect.
            if (adConfig2 == null || adConfig2.getExtras() == null || adConfig2.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                setBusy(false, -128480180);
                webView.getSettings().setTextZoom(100);
            }

            ScreenStatusHelper.stubView(webView);
        }
        trackEvent("xtmtmh", 0.970560132396096D, -6487695519428424729L);
    }

    @Override
    public void onDestroy() {
        if (tracker != null) {
            setBusy(true, -644345682);
            tracker.removeLayoutListener();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // This is added after the superclass's interfaces and gives page scripts a JsBridge bound
        // to this activity under the name "DRQFQ".
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
        trackEvent("bvbs", 0.6125114932086004D, 421600039040862428L);
    }

    public static void setBusy(boolean flag, int code) {
    }

    public static long hashKey(double value, float factor, String key, boolean flag) {
        return -7152128121425160841L;
    }

    public static boolean trackEvent(String event, double value, long id) {
        return true;
    }

    public static void recordTime(long time) {
    }

    public static int computeCode(String key, double value) {
        return -2145537720;
    }
}
