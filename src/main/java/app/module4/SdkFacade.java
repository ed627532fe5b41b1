/*
 * Gathers static entry points over the ad SDK. Start-up goes to WeChatLoginManager, and session
 * values and strategy numbers are read from AdSdkManager and its current ad config. Pages and ads
 * open through WebBrowserActivity and the promo AdManager, and events go to QfqStatistics. The
 * last group measures the status bar and display cutout of an activity. Nothing is cached: each
 * call reads the SDK again, so results follow its latest config, and the strategy getters return 0
 * or false while there is no config.
 */
package app.module4;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import ad.config2.AdConfig2;
import ad.config2.WebViewConfig;
import ad.promo.AdManager;
import ads.AdLauncher;
import ads.SessionTokenHandler;
import ads.init.AdSdkManager;
import ads3.DialogAd;
import ads3.DialogHandler;
import app.ad.splash.WebBrowserActivity;
import app.login.wechat.WeChatLoginManager;
import download.HuoquRecord;
import vch.qqf.common.QfqStatistics;

/**
 * The app's entry to the ad SDK: its start, the session (member, token, channel), the web pages and
 * dialogs it opens, and window measures of the current screen.
 */
public final class SdkFacade {

    public static void initSdk(Application app) {
        WeChatLoginManager.getInstance().initSdk(app);
    }

    /**
     * The SDK's current ad config, or null before it has one; every strategy getter below checks
     * for null first.
     */
    private static AdConfig2.AdConfigModel config() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    // --- session ---

    public static String getAppChannel() {
        // Reads the SDK's account id.
        return AdSdkManager.getInstance().getAccountId();
    }

    public static String getCachedToken() {
        AdConfig2 session = AdSdkManager.getInstance().getSessionConfig();
        // Null when there is no session config or it has no ext part; getChannel returns this same
        // token.
        return session == null || session.getExt() == null ? null : session.getExt().getToken();
    }

    public static String getChannel() {
        return getCachedToken();
    }

    public static String getChannelId() {
        return AdSdkManager.getInstance().getChannelName();
    }

    public static String getSessionId() {
        return AdSdkManager.getInstance().getSessionId();
    }

    public static String getUserId() {
        return AdSdkManager.getInstance().getAppId();
    }

    public static String getAppKey() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static String getAppVersion() {
        return AdSdkManager.getInstance().getAppId();
    }

    public static String getBrand() {
        return AdSdkManager.getInstance().getAdSlot();
    }

    public static boolean isDebugMode() {
        // Any non-zero adPopConfirm counts as on.
        return config() != null && config().getAdPopConfirm() != 0;
    }

    public static int getState() {
        // 0 with no config, so isSupported stays false until a config with a non-zero turn
        // arrives.
        return config() == null ? 0 : config().getTurn();
    }

    public static int getTurn2() {
        return getState();
    }

    public static int getAdTurn2() {
        return config() == null ? 0 : config().getAdTurn();
    }

    public static boolean isSupported() {
        return getState() != 0;
    }

    public static int getRemainingDays() {
        return config() == null ? 0 : config().getDay();
    }

    /** The ad code of the given ad type the server strategy places first. */
    public static String convertDimension(int adType) {
        // An empty string when the selector finds no ad of that type.
        ad.config2.AdInfo info = app.util3.AdSelector.createFallbackAd(adType);
        return info == null ? "" : info.getAdId();
    }

    // --- dialogs, pages, events ---

    public static DialogHandler createConfigLoader() {
        return new AdLauncher();
    }

    public static DialogAd createAdProvider() {
        return new SessionTokenHandler();
    }

    public static void logEvent(String type) {
        QfqStatistics.create(type).send();
    }

    public static void reportEvent(String key, String eventName, String content, String extra, String extra2) {
        // Sends one event named eventName, with key, content and both extras attached as named
        // parameters.
        QfqStatistics.create(eventName).params("key", key).params("content", content)
                .params("extra", extra).params("extra2", extra2).send();
    }

    /** Opens an H5 page: the url over the page settings given as JSON. */
    public static void openDetail(int type, String url, String pageConfig, Activity activity) {
        // Nothing opens without an activity and a URL.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        JSONObject json;
        try {
            // The url key is written last, so it overrides any url inside pageConfig.
            json = TextUtils.isEmpty(pageConfig) ? new JSONObject() : new JSONObject(pageConfig);
            json.put("url", url);
        } catch (JSONException e) {
            // A malformed pageConfig is dropped, and the page opens with only the URL; for
            // example, "{bad" gives {"url": url}.
            json = new JSONObject();
            try {
                json.put("url", url);
            } catch (JSONException ignored) {
            }
        }
        // Gson maps the JSON onto WebViewConfig, so only keys that match its fields take effect.
        WebBrowserActivity.startActivity(activity, new Gson().fromJson(json.toString(), WebViewConfig.class));
    }

    /** Opens the ad page of a plan (the popup ad screen) for an id. */
    public static void showPage(int planId, String id, Activity activity, String cid) {
        // planId is passed to the strategy's showAd as a string slot; for example, 7 becomes "7".
        AdManager.getStrategy().showAd(activity, String.valueOf(planId), true);
    }

    /** Opens the popup ad screen for the slot (prize) instead of loading an interaction ad. */
    public static void startActivityWithExtras(Activity activity, int payCode, String prize) {
        // The prize string is passed to the strategy's showAd as the slot.
        AdManager.getStrategy().showAd(activity, prize, true);
    }

    /** Offers the install of a downloaded app; the callback gets 1 when offered, -1 when the file is gone. */
    public static void loadAdWithReport(Activity activity, HuoquRecord record, ResultListener callback) {
        // A null record, a null path or a missing file each report -1 without starting anything,
        // and callback must not be null.
        File file = record == null || record.fileAddress == null ? null : new File(record.fileAddress);
        if (activity == null || file == null || !file.exists()) {
            callback.onResult(-1);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer screen run in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // 1 means the install screen was started, not that the app was installed.
        callback.onResult(1);
    }

    public interface ResultListener {
        void onResult(int result);
    }

    /** Colours the status bar: whether the page lies under it, its colour (none: left as is), dark icons. */
    public static void showAd(Activity activity, boolean overContent, String color, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
            // color must be a form such as "#RRGGBB".
            activity.getWindow().setStatusBarColor(Color.parseColor(color));
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Dark icons set LIGHT_STATUS_BAR and light icons clear it; other visibility flags are
        // kept.
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (overContent) {
            // Lays the content out under the status bar. Calling again with overContent false does
            // not clear these flags.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
    }

    // --- window measures ---

    private static DisplayCutout cutout(Activity activity) {
        // Cutout data exists only from Android P, so older versions and a null activity report no
        // notch.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        // Root insets are null until the decor view is attached, so a call made before the window
        // is shown also reports no notch.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    /** Whether the screen has a notch. */
    public static boolean isFullScreen(Activity activity) {
        // True whenever the insets carry a cutout, whatever its size.
        return cutout(activity) != null;
    }

    /** The notch height in px. */
    public static int getWindowWidth(Activity activity) {
        DisplayCutout cutout = cutout(activity);
        // The cutout's top safe inset, or 0 when there is no cutout.
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /** The status bar height in px. */
    public static int getWindowHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        // Looks up the platform's status_bar_height dimension by name and returns 0 when the
        // platform has none.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
