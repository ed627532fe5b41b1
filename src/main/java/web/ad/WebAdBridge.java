/*
 * Abstract JavaScript bridge that lets H5 pages drive ads, account binding, navigation and device
 * queries. Most entry points hand their work to runOnActivity, which this class overrides to post
 * to the held activity's UI thread. The posted action runs only if that activity is neither
 * finishing nor destroyed. Results go back through JsCallback, either as javascript: URLs built
 * here (openVideoAd, afterBindAuthPlatform) or as direct calls such as updateAdvert and
 * setBindCallbackName. Reward-video results arrive through WebAdCallback.onResponse and
 * handleResponse. getContext, getActivity and startActivity prefer the fragment whenever one is
 * held.
 */
package web.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import app.ads.facade.AdLoaderFacade;
import app.component.main.debug.DebugInfoActivity;
import app.login.wechat.WeChatLoginManager;
import app.ui.settings.PermissionActivity;

import ad.config2.AdConfig2;

import app.advert.AdvertInfo;
import callback.JsCallback;
import app.device.AdCacheUtil;
import app.device.ToastUtils2;
import app.module4.SdkFacade;
import app.hub.AdService;
import app.hub.ServiceManager;
import ads.init.AdSdkManager;
import loader.AdLoader;
import app.ui.popup.PopupConfig;
import app.wxshare.ObservableFlag;
import app.util4.ChannelUtil;
import app.web.JsBridge;

import app.ui.settings.SettingsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class WebAdBridge extends JsBridge {

    /**
     * Receives every outgoing script and UI request. Each use is null-checked, so with no
     * listener, results are silently dropped.
     */
    private JsCallback listener;

    /**
     * Cached result of getDeviceInfo. It is null until the first call and is then returned
     * unchanged, so later screen or configuration changes are not reflected.
     */
    private String deviceInfo;

    public WebAdBridge(Activity activity, JsCallback listener) {
        super(activity);
        this.listener = listener;
    }

    public WebAdBridge(Fragment fragment, JsCallback listener) {
        super(fragment.getActivity(), fragment);
        this.listener = listener;
    }

    /**
     * Produces text such as javascript:openVideoAd(1, "done"). A null message goes out as an empty
     * quoted string, and quote() escapes it so it stays one JS string literal.
     */
    private void sendOpenVideoAd(boolean success, String msg) {
        if (listener != null) {
            listener.onJsCallback(String.format("javascript:openVideoAd(%d, %s)", success ? 1 : 0, JSONObject.quote(msg == null ? "" : msg)));
        }
    }

    /**
     * Public entry used by WebAdCallback to report the reward-video outcome. For example, (true,
     * "ok") becomes javascript:openVideoAd(1, "ok").
     */
    public void handleResponse(boolean success, String msg) {
        sendOpenVideoAd(success, msg);
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // The activity handed in by runOnActivity is ignored; the listener alone decides how back
        // presses are intercepted.
        runOnActivity(WebAdBridge.this::registerBackPressed);
    }

    private void registerBackPressed(Activity activity) {
        if (listener != null) {
            listener.onRegisterBackPressed();
        }
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity(WebAdBridge.this::handleBackPressedFinished);
    }

    private void handleBackPressedFinished(Activity activity) {
        if (listener != null) {
            listener.onBackPressedFinished();
        }
    }

    /** 展示混合视频广告，结果通过 openVideoAd 回调给 H5 */
    @JavascriptInterface
    public void openMixVideoAd(String gold, String times) {
        runOnActivity(activity -> {
            AdService service = ServiceManager.getAdService();
            PopupConfig popupConfig = new PopupConfig(activity);
            // gold and times are passed unparsed to PopupConfig.setTitleAndContent. Wrapping this
            // bridge in WebAdCallback is what routes the ad result back to sendOpenVideoAd.
            service.showRewardAd(popupConfig.setTitleAndContent(gold, times), new WebAdCallback(this));
        });
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        // This and bindWechatOnly differ only in the showWithdrawDialog flag. true goes through
        // bindAccount; false goes through bindAccountWithType with type 1. Neither passes a
        // callback name.
        runOnActivity(this::bindWechatInternal);
    }

    private void bindWechatInternal(Activity activity) {
        bindPlatform(activity, "wechat", true, null);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity(this::bindWechatOnlyInternal);
    }

    private void bindWechatOnlyInternal(Activity activity) {
        bindPlatform(activity, "wechat", false, null);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runOnActivity(activity -> bindAuthPlatformInternal(platform, activity));
    }

    private void bindAuthPlatformInternal(String platform, Activity activity) {
        // The missing-service case is checked first because both branches below call the login
        // service.
        if (ServiceManager.getLoginService() == null) {
            if (listener != null) listener.onJsCallback("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            if (listener != null) listener.onJsCallback("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
        } else {
            // "wechat" and "xcx" go through bindPlatform with the callback name
            // afterBindAuthPlatform. Any other non-empty platform calls bindAccount directly and
            // reports through notifyAuthResult.
            switch (platform) {
                case "wechat":
                case "xcx":
                    bindPlatform(activity, platform, true, "afterBindAuthPlatform");
                    return;

                default:
                    ServiceManager.getLoginService().bindAccount(activity, platform, this::notifyAuthResult);
                    return;
            }
        }
    }

    private void notifyAuthResult(boolean success, String msg) {
        // String.valueOf turns a null message into the text "null", which quote then wraps. For
        // example, (true, null) becomes javascript:afterBindAuthPlatform("1","null").
        if (listener != null) listener.onJsCallback(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", JSONObject.quote(String.valueOf(msg))));
    }

    /**
     * Malformed JSON is only logged, and the defaults "wechat", true and a null function name are
     * used. optString("funName") yields "" rather than null when the key is absent. For example,
     * {"platform":"xcx","showWithdrawDialog":false} leads to bindAccountWithType with type 3 and
     * funName "".
     */
    private void bindWechatV2Internal(String dataJson, Activity activity) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String platform = "wechat";
        String funName = null;
        boolean showDialog = true;
        if (jsonObject != null) {
            platform = jsonObject.optString("platform", platform);
            showDialog = jsonObject.optBoolean("showWithdrawDialog", showDialog);
            funName = jsonObject.optString("funName");
        }
        bindPlatform(activity, platform, showDialog, funName);
    }

    /**
     * The callback name, which may be null or "", is handed to the listener before the bind
     * starts.
     */
    public void bindPlatform(Activity activity, String platform, boolean showWithdrawDialog, String funName) {
        if (listener != null) {
            listener.setBindCallbackName(funName);
        }
        // An empty platform becomes "wechat", so in the branch without the dialog it selects type
        // 1.
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        if (showWithdrawDialog) {
            // A toast shows the result message in both outcomes; only a failure resets
            // ObservableFlag to false.
            ServiceManager.getLoginService().bindAccount(activity, platform, (success, msg) -> {
                ToastUtils2.showToast(activity, msg);
                if (!success) {
                    ObservableFlag.getInstance().setValue(false);
                }
            });
        } else {
            // 小程序类型为 3，其余为 1
            int type = "xcx".equals(platform) ? 3 : 1;
            ServiceManager.getLoginService().bindAccountWithType(activity, type, (success, msg) -> {
                ToastUtils2.showToast(activity, msg);
                if (!success) {
                    ObservableFlag.getInstance().setValue(false);
                }
            });
        }
    }

    @JavascriptInterface
    public void logout(String jumpH5Page) {
        if (isActivityInvalid()) return;
        // Only the exact string "1" requests the H5 jump; null or any other value gives false.
        // This call runs on the calling thread, not through runOnActivity.
        WeChatLoginManager.getInstance().logout(getActivity(), "1".equals(jumpH5Page));
    }

    @JavascriptInterface
    public void bindWechatV2(String data) {
        runOnActivity(activity -> bindWechatV2Internal(data, activity));
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity -> AdLoader.getInstance().checkUpdate(activity, true));
    }

    @JavascriptInterface
    public void loadIntAd(String id, String timeStr, String cacheStr) {
        if (isActivityInvalid()) return;
        // id is parsed as a decimal integer. cacheStr counts as true only for "true" in any letter
        // case, and null gives false.
        AdLoaderFacade.loadInteractionAdSimple(getActivity(),
                Integer.valueOf(id), timeStr, Boolean.valueOf(cacheStr));
    }

    @JavascriptInterface
    public void showPodAd(String code) {
        if (isActivityInvalid()) return;
        AdLoaderFacade.showAdDialog(getActivity(), code, true);
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String json) {
        // Parsing happens on the calling thread. Info lacking either adCode or adType is dropped
        // without notice.
        AdvertInfo adInfo = QfqStringUtil.fromJson(json, AdvertInfo.class);
        if (adInfo != null && !TextUtils.isEmpty(adInfo.adCode) && !TextUtils.isEmpty(adInfo.adType)) {
            runOnActivity(activity -> loadAdvert(adInfo, activity));
        }
    }

    private void loadAdvert(AdvertInfo info, Activity activity) {
        if (listener != null) listener.updateAdvert(info);
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String value) {
        runOnActivity(activity -> closeAdvert(value, activity));
    }

    /**
     * A value whose trimmed text starts with "{" is parsed as AdvertInfo. Otherwise, or when
     * parsing yields null, the whole string becomes the adType. For example, "banner" yields an
     * AdvertInfo with adType "banner" and closeAdvert true.
     */
    private void closeAdvert(String value, Activity activity) {
        AdvertInfo info = null;
        if (value.trim().startsWith("{")) {
            info = QfqStringUtil.fromJson(value, AdvertInfo.class);
        }
        if (info == null) {
            info = new AdvertInfo();
            info.adType = value;
        }
        info.closeAdvert = true;
        if (listener != null) listener.updateAdvert(info);
    }

    @JavascriptInterface
    public void cacheVideo(String adcode) {
        // The cache methods call AdCacheUtil directly on the calling thread without a host check.
        // cacheMixVideo preloads one video code and one fullscreen code.
        AdCacheUtil.loadVideo(getActivity(), adcode);
    }

    @JavascriptInterface
    public void cacheFeed(String adcode) {
        AdCacheUtil.loadFeed(getActivity(), adcode);
    }

    @JavascriptInterface
    public void cacheInteraction(String adcode) {
        AdCacheUtil.loadInteraction(getActivity(), adcode);
    }

    @JavascriptInterface
    public void cacheFullscreen(String adcode) {
        AdCacheUtil.loadFullscreen(getActivity(), adcode);
    }

    @JavascriptInterface
    public void cacheMixVideo(String videoCode, String fullscreenCode) {
        AdCacheUtil.loadVideo(getActivity(), videoCode);
        AdCacheUtil.loadFullscreen(getActivity(), fullscreenCode);
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        // Returns an empty string while no ad config is loaded.
        return model == null ? "" : model.getPlatform_str();
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String pageConfig) {
        // The in-app web page class comes from the payment service.
        startWebActivity(url, pageConfig, ServiceManager.getPaymentService().getWebClass());
    }

    @JavascriptInterface
    @Override
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        if (isActivityInvalid()) return;
        // Type 0 starts the web page at once on the calling thread. Any other type is posted
        // through runOnActivity to SdkFacade.openDetail.
        if (type == 0) {
            startWebActivity(url, pageConfig, ServiceManager.getPaymentService().getWebClass());
        } else {
            runOnActivity(activity -> openWebModule(type, url, pageConfig, activity));
        }
    }

    private void openWebModule(int type, String url, String pageConfig, Activity activity) {
        SdkFacade.openDetail(type, url, pageConfig, getActivity());
    }

    @JavascriptInterface
    public void openActivity(String className, String params) {
        // params is ignored; className is routed exactly like a tab name.
        switchTab(className);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return SdkFacade.getRemainingDays();
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        return SdkFacade.getWindowWidth(activityRef.get());
    }

    /**
     * When a fragment is held, its context is used; otherwise the activity's application context
     * is used.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * A fragment's activity can be null once the fragment is detached.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            return activityRef.get();
        }
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // An empty cached string also triggers a rebuild.
        if (!TextUtils.isEmpty(deviceInfo)) return deviceInfo;
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);//厂商
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("device", Build.DEVICE);
        map.put("supportAbi", Build.SUPPORTED_ABIS);
        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));

        DisplayMetrics metrics = activityRef.get().getResources().getDisplayMetrics();
        // density is the display scale factor; for example, 2.0 means one dp is two pixels.
        map.put("density", metrics.density);

        // This is the same value getNotchBarHeight returns to the page.
        int notchBarHeight = SdkFacade.getWindowWidth(activityRef.get());
        map.put("notchBarHeight", notchBarHeight);
        map.put("isNotch", SdkFacade.isFullScreen(activityRef.get()));
        map.put("debug", WeChatLoginManager.getInstance().getSdkConfig().isDebug());
        map.put("channel", WeChatLoginManager.getInstance().getSdkConfig().getChannel());
        // The three channel fields come from separate sources: SdkFacade, ChannelUtil on the
        // current context, and the SDK config above.
        map.put("reallyChannel", SdkFacade.getChannelId());
        map.put("umengChannel", ChannelUtil.getChannel(getContext()));
        map.put("checkedPrivacyChannel", WeChatLoginManager.getInstance().getSdkConfig().getCheckedPrivacyChannel());

        deviceInfo = QfqStringUtil.toJson(map);
        return deviceInfo;
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tab) {
        runOnActivity(activity -> routeToTab(tab, activity));
    }

    private void routeToTab(String tab, Activity activity) {
        try {
            if (TextUtils.isEmpty(tab)) return;
            // 以 Activity 结尾的名称按 Base64 编码后再匹配
            String key = tab;
            // A name that does not end in "Activity" is matched as given; for example,
            // "QFQ_SETTING" opens SettingsActivity. A name ending in "Activity" is compared only
            // in encoded form, so it can never hit the plain-text cases.
            if (tab.endsWith("Activity")) {
                key = Base64Utils.encode(tab.getBytes());
            }

            switch (key) {
                case "qfqInfo": {
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                }
                break;

                case "acuum8":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "QfqPermissionActivity":
                case "cancelPermission": {
                    Intent intent = new Intent(getContext(), PermissionActivity.class);
                    startActivity(intent);
                }
                break;

                case "QFQ_SETTING": {
                    Intent intent = new Intent(getContext(), SettingsActivity.class);
                    startActivity(intent);
                }
                break;

                default:
                    // The original tab is passed on here, not the encoded key.
                    BottomTabManager.getInstance().putValue(tab);
                    break;
            }

        } catch (Exception e) {
        }
    }

    /**
     * The fragment is preferred when present. If neither the fragment nor the activity is still
     * referenced, the intent is dropped.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    @Override
    public void runOnActivity(ActivityAction action) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && action != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()
                        && action != null) {
                    action.onActivity(activity);
                }
            });
        }
    }

    /**
     * For a fragment, the host counts as invalid when the fragment is detached or its activity is
     * missing, destroyed or finishing. Without a fragment, only the held activity is checked.
     */
    public boolean isActivityInvalid() {
        if (fragmentRef.get() != null) {
            Fragment fragment = fragmentRef.get();
            return fragment.isDetached() || fragment.getActivity() == null
                    || fragment.getActivity().isDestroyed()
                    || fragment.getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }
    }

}
