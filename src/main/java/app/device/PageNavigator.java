/*
 * Opens the app's web pages and routed screens. Most entry points build a page config as nested
 * maps for the toolbar, status bar and buttons, turn it into JSON with QfqStringUtil.toJson, and
 * pass it with a path to openPage. openPage prefixes relative paths with UrlConfig.getWebHost()
 * before delegating to SdkFacade.openDetail. buildAppQuery or buildTimestampQuery appends a query
 * with the app version, channel tag and app id, and the latter also adds the current time.
 * startRoutedPage and openPrivacyPolicy instead start an activity directly, passing the URL and
 * config under the ext_webView_from_url and ext_webView_pageconfig extras.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ad.splash.WebViewActivity;
import app.login.wechat.WeChatLoginManager;

import ui.titlebar.TitleBarConfig;

import app.feed.UrlConfig;

import app.module4.SdkFacade;

import ads.init.AdSdkManager;

import vch.qqf.common.utils.QfqStringUtil;

public class PageNavigator {

    public static void openAboutPage(Activity activity) {

        // No page config is passed, so SdkFacade receives null for it.
        openPage(activity, 1, "page/help/about", null);
    }

    /**
     * Builds "?_av=<version>&_ch=<tag>&_appid=<app id>" with the values appended as they are; for
     * example, version 1.2.0 gives a query starting "?_av=1.2.0&_ch=".
     */
    private static String buildAppQuery(Context context) {
        StringBuilder query = new StringBuilder();
        query.append("?");
        query.append("_av=");
        query.append(AppInfoUtil.getVersionName(context));
        query.append("&_ch=");
        query.append(WeChatLoginManager.getInstance().getSdkConfig().getTag());
        query.append("&_appid=");
        query.append(WeChatLoginManager.getInstance().getSdkConfig().getAppId());
        return query.toString();
    }

    /**
     * Stores {isPenetrable: transparent} under "statusbar", replacing any earlier entry under that
     * key.
     */
    public static void putStatusBarConfig(Map<String, Object> pageConfig, boolean transparent) {
        Map statusbar = new HashMap<>();
        statusbar.put("isPenetrable", transparent);
        pageConfig.put("statusbar", statusbar);
    }

    public static void openCashout(Activity reactContext) {
        String url = "page/account/cashout";

        HashMap pageConfig = new HashMap<>();
        putToolbarInfo(pageConfig, "#ee4235", "提现");
        putStatusBarConfig(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        String params = buildAppQuery(reactContext);
        // The cashout page is the only caller of buildAppQuery, so its URL has no timestamp and
        // stays the same between calls.
        openPage(reactContext, 0, url.concat(params), QfqStringUtil.toJson(pageConfig));
    }

    /**
     * Each argument maps to one boolean key under "buttonInfo", in this order: refresh, back,
     * close, intercept back button, pull to refresh.
     */
    public static void putButtonInfo(Map<String, Object> pageConfig, boolean refresh, boolean back, boolean close, boolean intercept, boolean pull) {
        Map buttonInfo = new HashMap<>();
        buttonInfo.put("hasRefresh", refresh);
        buttonInfo.put("hasBack", back);
        buttonInfo.put("hasClose", close);
        buttonInfo.put("hasInterceptBackBtn", intercept);
        buttonInfo.put("hasPullToRefresh", pull);
        pageConfig.put("buttonInfo", buttonInfo);
    }

    public static void putToolbarInfo(Map<String, Object> pageConfig, String bgColor, String title) {
        Map toolbar = new HashMap<>();
        toolbar.put("toolbarBgColor", bgColor);
        toolbar.put("title", title);
        pageConfig.put("toolbar", toolbar);
    }

    public static void openPage(Activity activity, int callbackId, String defaultUrl, String onClickConfig) {
        // A null activity or an empty path is ignored silently.
        if (activity == null || TextUtils.isEmpty(defaultUrl)) {
            return;
        }
        String url = defaultUrl;
        // Anything starting with "http", which includes https, is used as is. Any other value is
        // treated as a path under the web host, so "page/member/bind" becomes the web host
        // followed by "page/member/bind".
        if (!defaultUrl.startsWith("http")) {
            url = UrlConfig.getWebHost() + defaultUrl;
        }
        SdkFacade.openDetail(callbackId, url,onClickConfig ,activity);
    }

    public static void openUrlPage(Activity activity, String url) {
        HashMap pageConfig = new HashMap<>();
        // Transparent status bar and only a back button; no toolbar entry is added.
        putStatusBarConfig(pageConfig, true);
        putButtonInfo(pageConfig, false, true, false, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    public static void openSpeedTest(Activity activity) {
        TitleBarConfig config = new TitleBarConfig().setTitle("网络测速");
        // setBackText carries the page URL here, and startRoutedPage reads it back. replaceAll
        // turns every "https:" in the static host into "http:" before "speedtest" is appended.
        startRoutedPage(activity, config.setBackText(UrlConfig.getStaticHost().replaceAll("https:", "http:") + "speedtest"));
    }

    public static void startRoutedPage(Context context, TitleBarConfig config) {

        // With a page class set, that activity starts with the URL and config as extras. Otherwise
        // SdkFacade opens the page, which requires context to be an Activity, or the cast throws
        // ClassCastException.
        if (config.getPageClass() != null) {

            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getBackText());
            bundle.putString("ext_webView_pageconfig", config.toString());

            // The tab name extra is added only when the subtitle is non-empty.
            if (!TextUtils.isEmpty(config.getSubtitle())) {
                bundle.putString("bottomTabName", config.getSubtitle());
            }

            Intent intent = new Intent(context, config.getPageClass());
            intent.putExtras(bundle);

            ActivityNavigator.startActivity(context, intent);
        } else{
            SdkFacade.openDetail(0, config.getBackText() ,config.toString() , (Activity) context);
        }
    }

    public static void openPrivacyProtocol(Activity activity) {
        openPage(activity, 1, "page/help/privacy_protocol".concat(buildTimestampQuery(activity)), null);
    }

    /**
     * Same parameters as buildAppQuery, with r=<current millis> placed first so the query differs
     * on every call, e.g. "?r=<millis>&_av=1.2.0&_ch=...".
     */
    private static String buildTimestampQuery(Context context) {
        StringBuilder query = new StringBuilder();
        query.append("?");
        query.append("r=");
        query.append(System.currentTimeMillis());
        query.append("&_av=");
        query.append(AppInfoUtil.getVersionName(context));
        query.append("&_ch=");
        query.append(WeChatLoginManager.getInstance().getSdkConfig().getTag());
        query.append("&_appid=");
        query.append(WeChatLoginManager.getInstance().getSdkConfig().getAppId());
        return query.toString();
    }

    public static void openFeedback(Activity reactContext) {
        String url = "page/help/feedbacklist";
        HashMap pageConfig = new HashMap<>();
        putToolbarInfo(pageConfig, "#24262C", "联系客服");
        putStatusBarConfig(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openPage(reactContext, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    public static void openPrivacyPolicy(Activity reactContext) {
        // The host prefix mirrors openPage, but the page is shown in WebViewActivity directly
        // rather than through SdkFacade.
        String url = "page/help/privacy_protocol".concat(buildTimestampQuery(reactContext));
        if (reactContext != null && !TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = UrlConfig.getWebHost() + url;
            }
            HashMap pageConfig = new HashMap<>();
            putToolbarInfo(pageConfig, "#ee4235", "隐私政策");
            putStatusBarConfig(pageConfig, false);
            putButtonInfo(pageConfig, true, true, true, false, false);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", url);
            intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
            intent.setClass(reactContext, WebViewActivity.class);
            reactContext.startActivity(intent);
        }
    }

    public static void openCashoutList(Activity reactContext) {
        String url = "page/account/cashoutlist";
        HashMap pageConfig = new HashMap<>();
        putToolbarInfo(pageConfig, "#ee4235", "提现明细");
        putStatusBarConfig(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openPage(reactContext, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    public static void openProtocol(Activity activity) {
        openPage(activity, 1, "page/help/protocol".concat(buildTimestampQuery(activity)), null);
    }

    public static void openWebPage(Activity activity, String url, String title) {
        HashMap pageConfig = new HashMap<>();
        // A null or empty title becomes an empty toolbar title.
        putToolbarInfo(pageConfig, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBarConfig(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    public static void openBindProfile(Activity reactContext) {
        String url = "page/member/bind";
        HashMap pageConfig = new HashMap<>();
        putToolbarInfo(pageConfig, "#ee4235", "个人资料");
        putStatusBarConfig(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openPage(reactContext, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            return;
        }
        // Starts from the timestamp query, which already begins with "?", so every later parameter
        // is joined with "&".
        StringBuilder query = new StringBuilder(buildTimestampQuery(activity));
        query.append("&_component=");
        query.append("5.5.8");
        try {
            query.append("&_has_daemon=");
            // the daemon is reported as present when its class can be loaded
            Class.forName("androidx.tool.kit.cp");
            query.append("1");
        } catch (Exception e) {
            query.append("0");
        }
        query.append("&_gmMediationAdSdk=");
        query.append(GMMediationAdSdk.getSdkVersion());
        query.append("&_oaid=");
        query.append(AdSdkManager.getInstance().getOaid());
        StringBuilder url = new StringBuilder();
        // The host is prepended here, and openPage adds it again only if the host itself does not
        // begin with "http".
        url.append(UrlConfig.getWebHost());
        url.append("page/help/debug");
        url.append(query.toString());
        openPage(activity, 0, url.toString(), null);
    }

    public static void openRaise(Activity activity) {
        openPage(activity, 1, "raise/home", null);
    }

    /**
     * Each fixed* helper returns a constant whatever its arguments.
     */
    public static int fixedCode(String first, long seed, String second, String third) {
        return -930138770;
    }

    public static float fixedRatio() {
        return 0.68453854F;
    }

    public static int fixedValue(int seed, String text) {
        return 687770710;
    }

    public static int fixedNumber(int seed) {
        return 832829153;
    }
}
