/*
 * Exposes native features to JavaScript running in a WebView. Each @JavascriptInterface method
 * forwards page calls to one of several services: analytics, toasts and overlays, dialog helpers,
 * package install or ad loaders. The bridge reaches its host callback and web page only through
 * weak references. Most methods look up the current Activity through the host each time they run.
 * Results go back to the page in three ways: as return values, through the host's onResult,
 * onFailed, onReady, onConfigLoaded and onNativeMessage callbacks, or as a URL loaded into the web
 * view after an install. Video ad requests pass through dispatchVideoAd onto the UI thread, where
 * the reward path falls back once to a video ad.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import ad.config2.AdConfig2;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import com.app.sdk.lib.ad.model.ExpPopModel;
import app.ad.splash.WebBrowserActivity2;
import com.app.sdk.lib.ui.interaction.InteractionActivity;
import com.app.sdk.lib.ui.popup.ExpPopActivity;
import app.webview.WebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

import ads3.AdRequester;
import ads3.AdSdk;
import ads3.BannerAd;
import ads3.RewardAdLoader;
import host.ActivityCallback;
import codec.StringDecoder;
import install.InstallCallback;
import ui.loading.LoadingOverlay;
import ui.loading.ProgressOverlay;
import ui.loading.TipOverlay;
import ads.init.AdSdkManager;
import app.module4.SdkFacade;
import app.module4.SensorsTracker;
import ui.notch.NotchManager;
import app.util3.DialogHelper;
import app.util3.PlatformNames;
import app.util3.ToastUtils2;
import app.util3.UrlFormatter;

public class WebJsBridge {

    /**
     * Held weakly so the bridge does not keep the host alive; get() returns null once the host is
     * collected, which getActivity checks.
     */
    private WeakReference<ActivityCallback> host;

    /**
     * Stays null until setWebPage is called; stopPullToRefresh checks both the reference and its
     * referent before using it.
     */
    private WeakReference<WebViewFragment> webPage;

    /**
     * Every later lookup of the Activity and every result callback goes through this host.
     */
    public WebJsBridge(ActivityCallback host) {
        this.host = new WeakReference<ActivityCallback>(host);
    }

    /**
     * Only stopPullToRefresh reads this page; findWebPage looks at the host instead, so both may
     * need to be set up for refresh handling on a fragment.
     */
    public void setWebPage(WebViewFragment webFragment) {
        this.webPage = new WeakReference<WebViewFragment>(webFragment);
    }

    @JavascriptInterface
    public String getDistinctId() {
        //用于前端埋点时 关联事件与用户
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Returns the host object itself when it is a WebViewFragment, otherwise null. It does not
     * read the webPage field set by setWebPage.
     */
    private WebViewFragment findWebPage() {
        if (host != null && host.get() instanceof WebViewFragment) {
            return (WebViewFragment) host.get();
        }
        return null;
    }

    /**
     * 获取自适应刘海屏状态栏高度
     *
     * @return
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        // Windows with a notch report the notch size and others report getNotchHeight; either way
        // the call needs a live Activity from the host.
        if (NotchManager.getInstance().hasNotch(getActivity().getWindow())) {
            return NotchManager.getInstance().getNotchSize(getActivity().getWindow());
        } else {
            return NotchManager.getInstance().getNotchHeight(getActivity().getWindow());
        }
    }

    /**
     * 获取sdk配置
     *
     * @return
     */
    @JavascriptInterface
    public static String getConfig() {
        // Static, but still exposed to the page; it returns the facade's cached token string as
        // is.
        return SdkFacade.getCachedToken();
    }

    /**
     * tip处理方式
     *
     * @param type
     * @param tip
     */
    @JavascriptInterface
    public void showToastWithType(int type, String tip) {
        // Type 1 shows a toast; types 2 and 3 share one overlay path and pass the type on as its
        // state, so type 3 becomes setState(3); any other type does nothing.
        switch (type) {
            case 1:
                // Concatenating with an empty literal turns a null tip into the text "null" rather
                // than passing null on.
                ToastUtils2.showText(getActivity(), "" + tip);
                break;
            case 2:
            case 3:
                ViewGroup contentView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                // Without a content view there is nothing to attach to, so the call returns
                // quietly.
                if (contentView == null) return;
                // A new overlay is created and attached on every call; earlier overlays are not
                // looked up or reused here.
                LoadingOverlay progressOverlay = new ProgressOverlay();
                progressOverlay.attach(contentView);
                progressOverlay.setState(type);
                break;
        }
    }

    /**
     * 拼接参数并返回字符串
     *
     * @param tip
     * @return
     */
    @JavascriptInterface
    public String formatParams(String tip) {
        return UrlFormatter.format(tip);
    }

    /**
     * tip操作
     *
     * @param content
     */
    @JavascriptInterface
    public void showLoading(String content, String type) {
        // The type argument is not used; only content is shown, through the TipOverlay singleton.
        TipOverlay.getInstance().show(getActivity(), content);
    }

    /**
     * tip操作
     */
    @JavascriptInterface
    public void hideLoading() {
        // Uses the same TipOverlay singleton that showLoading shows on.
        TipOverlay.getInstance().flash(getActivity());
    }

    /**
     * exp_pop dialog
     *
     * @param title
     * @param content
     */
    @JavascriptInterface
    public void openExpPopDialog(String title, String content) {
        // content must be a JSON object string. Parse errors and any other exception, including
        // one from a missing Activity, are swallowed, so the page gets no signal either way.
        try {
            JSONObject object = new JSONObject(content);
            ExpPopModel expPopModel = new ExpPopModel();
            expPopModel.jsonToObject(object);
            // The title argument is stored as the model's fromUrl.
            expPopModel.fromUrl = title;
            Intent intent = new Intent();
            // The model is attached as an intent extra under a key produced by StringDecoder.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), expPopModel);
            intent.setClass(getActivity(), ExpPopActivity.class);
            getActivity().startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * @param type
     * @param title
     * @param content
     */
    @JavascriptInterface
    public void openDialogWithType(int type, String title, String content) {
        DialogHelper.openWithType(type, title, getActivity(), content);
    }

    /**
     * 按类型打开web模块
     *
     * @param type
     * @param title
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String title) {
        // This two-argument overload passes null for review; otherwise it matches the
        // three-argument form.
        DialogHelper.openModule(type, title, null, getActivity());
    }

    /**
     * @param type
     * @param title
     * @param review
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String title, String review) {
        DialogHelper.openModule(type, title, review, getActivity());
    }

    /**
     * 安装后重开应用
     *
     * @param packageName
     * @param backUrl
     * @param extra
     */

    @JavascriptInterface
    public void reinstallApk(String packageName, String backUrl, String extra) {
        //do ad report
        reportAdEvent(extra, StringDecoder.decode(new byte[]{}, new byte[]{}), packageName, -1);
        // needRefresh is true only when the host's Activity is a WebBrowserActivity2. In that case
        // the install runs with that Activity and its web view gets the result. Otherwise
        // findWebPage supplies both, which requires the host to be a WebViewFragment. The ad
        // report above runs first with returnValue -1, which reportAdEvent turns into an empty
        // return value.
        boolean needRefresh = getActivity() instanceof WebBrowserActivity2;
        PlatformNames.installApk((needRefresh ? getActivity() : findWebPage().getActivity()), packageName, new InstallCallback() {
            @Override
            public void onResult(int resultCode) {
                // The install result code is placed between decoded fragments around backUrl, and
                // the whole string is loaded into the web view, handing the code back to the page.
                if (needRefresh) {
                    ((WebBrowserActivity2) getActivity()).getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + backUrl
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Builds the same string as the branch above, but loads it into the fragment's
                    // web view.
                    findWebPage().getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + backUrl
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * 开启新的activity插屏红包
     *
     * @param anchorView
     * @param type
     * @param ext
     */

    @JavascriptInterface
    public void openInteractionDialog(String anchorView, int type, String ext) {
        // These defaults apply when ext is blank or not valid JSON: an activity is opened with
        // empty action and task code.
        boolean showActivity = true;
        String action = "";
        String task_code = "";
        if (!PlatformNames.isBlank(ext)) {
            try {
                JSONObject jsonObject = new JSONObject(ext);
                action = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                task_code = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optBoolean returns false for a missing key. So a valid JSON ext without this
                // flag switches to the in-place ad path, while a blank ext keeps the activity
                // path.
                showActivity = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (showActivity) {
            Intent intent = new Intent();
            // All four values travel as intent extras under keys produced by StringDecoder.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), anchorView);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), task_code);
            intent.setClass(getActivity(), InteractionActivity.class);
            getActivity().startActivity(intent);
        } else {
            // The ad is requested and attached on the UI thread, since bridge calls arrive on
            // another thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // anchorView serves as the ad code and type as the interaction type for the
                    // request.
                    AdRequest request = new AdRequest.Builder().adCode(anchorView).interactionType(type).build();
                    BannerAd ad = AdSdk.getInterstitialLoader().getInterstitialAd(request, getActivity());
                    // When no ad is available, nothing is shown and the page is not told.
                    if (ad == null) return;
                    ad.attachTo(null, new BannerAd.BannerAdListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        // On error the same request is tried once more through getBannerAd. The
                        // retry's own errors are ignored, so there are at most two attempts.
                        @Override
                        public void onError(int code, String msg) {
                            //失败后重试一次
                            BannerAd retryBanner = AdSdk.getInterstitialLoader().getBannerAd(request, getActivity());
                            if (retryBanner == null) return;
                            retryBanner.attachTo(null, new BannerAd.BannerAdListener() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onError(int code, String msg) {

                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });

                }
            });
        }
    }

    /**
     * 获取广告开关
     *
     * @return
     */

    @JavascriptInterface
    public int getTurn() {
        // Pass-through of the facade value, with no local check or caching.
        return SdkFacade.getTurn2();
    }

    /**
     * 获取广告召唤时间
     *
     * @return
     */

    @JavascriptInterface
    public int getAdTurn() {
        return SdkFacade.getAdTurn2();
    }


    /**
     * pull to refresh
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean intro) {
        //针对活动落地页WebBrowserActivity2 使用原生刷新
        if (intro) return;
        // With intro true the method returns before either branch. Otherwise a WebBrowserActivity2
        // host reloads its web view, and then a WebViewFragment host reloads its own; the two
        // checks are independent.
        if (getActivity() != null && getActivity() instanceof WebBrowserActivity2) {
            WebBrowserActivity2 instance = (WebBrowserActivity2) getActivity();
            if (instance.getWebView() != null) {
                // The reload is posted because WebView methods must run on the UI thread, not the
                // bridge thread.
                instance.getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        instance.getWebView().reload();
                    }
                });
            }

        }
        // findWebPage is evaluated again inside the Runnable, at the moment the reload actually
        // runs.
        if (findWebPage() != null && findWebPage().getWebView() != null) {
            findWebPage().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    findWebPage().getWebView().reload();
                }
            });
        }
    }

    /**
     * 停止刷新动画
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        //针对活动落地页WebBrowserActivity2 使用原生刷新
        if (getActivity() != null && getActivity() instanceof WebBrowserActivity2) {
            // The refresh indicator is cleared on the UI thread, because this call arrives on the
            // bridge thread.
            WebBrowserActivity2 instance = (WebBrowserActivity2) getActivity();
            if (instance.getSwipeRefreshLayout() != null) {
                instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        instance.getSwipeRefreshLayout().setRefreshing(false);
                    }
                });
            }
        }
        // This branch uses the webPage field from setWebPage, not findWebPage, so it does nothing
        // until setWebPage has been called.
        if (webPage != null && webPage.get() != null && webPage.get() instanceof WebViewFragment) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The referent is read again inside the Runnable and its refresh layout is
                    // checked there.
                    if (webPage.get().getRefreshLayout() != null) {
                        webPage.get().getRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * @param type
     * @param data
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String data) {
        // type and data are passed to the host unchanged; the bridge does not interpret them.
        if (host != null) {
            host.get().onNativeMessage(type, data);
        }
    }

    /**
     * 页面就绪时通知宿主
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (host != null) {
            host.get().onReady();
        }
    }

    /**
     * 按类型展示视频广告, 无网络时直接回调空结果
     *
     * @param type   4:激励视频 5:全屏视频
     * @param adCode
     * @param extra
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String extra) {
        // With no network the host gets onResult(null, null) at once, so a page waiting for a
        // video result still gets an answer.
        if (!PlatformNames.isNetworkConnected()) {
            if (host != null) {
                host.get().onResult(null, null);
            }
        } else {
            dispatchVideoAd(type, adCode, extra);
        }
    }

    /**
     * ios setupWebPageConfig 前端提供对应的配置项 用于适配
     *
     * @param config
     */
    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        // The raw config string is handed to the host without parsing.
        if (host != null) {
            host.get().onConfigLoaded(config);
        }
    }

    @JavascriptInterface
    public void trackStrict(String action, String properties) {
        // A null properties value sends null. Malformed JSON throws, and the event is dropped
        // silently; the third argument is always true here.
        try {
            SensorsTracker.track(action, properties == null ? null : new JSONObject(properties), true);
        } catch (Exception ignored) {
        }
    }


    /**
     * @param param
     */
    @JavascriptInterface
    public void track(String param, String propertity) {
        //提供兼容解决方案要求非空
        if (TextUtils.isEmpty(propertity)) {
            // An empty or null property string is replaced with a decoded default before it is
            // parsed as JSON.
            propertity = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
            // Events are forwarded only when an ad config exists and its turn value is above zero.
            // Catching Throwable also drops events whose property string is not valid JSON.
            if (adConfig != null && adConfig.getTurn() > 0) {
                SensorsTracker.trackEvent2(param, new JSONObject(propertity));
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 关闭wap页面当前打开的dialog
     */
    @JavascriptInterface
    public void closeDialog(String url) {
        DialogHelper.close(url);
    }

    /**
     * 判断wap页面当前是否有弹窗正在展示
     *
     * @return true:有弹窗 false: 无弹窗
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return DialogHelper.isPopConfirm();
    }

    /**
     * Returns null when the host has been collected or has no Activity of its own.
     */
    private Activity getActivity() {
        ActivityCallback callback = host.get();
        if (callback != null) {
            return callback.getActivity();
        }
        return null;
    }

    /**
     * Type 5 loads a full-screen ad and type 4 a reward video; any other type, or a missing
     * Activity, does nothing and sends no callback.
     */
    private void dispatchVideoAd(int type, String adCode, String extra) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case 5:
                            loadFullScreenAd(adCode, extra);
                            break;
                        case 4:
                            loadRewardVideo(adCode, extra);
                            break;
                    }
                }
            });
        }
    }

    /**
     * 加载激励视频, 失败时改用视频广告
     *
     * @param adCode
     * @param extra
     */
    private void loadRewardVideo(String adCode, String extra) {
        // extra is parsed the same way as in openInteractionDialog: missing keys give empty
        // strings, and invalid JSON leaves both empty.
        String taskId = "", actionId = "";
        if (!PlatformNames.isBlank(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request uses a fixed accepted size of 1080 by 1920 and the ad manager's session id
        // as the user id.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getSessionId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // If the loader returns no slot, the host is told onFailed right away and nothing is
        // loaded.
        RewardAdLoader rewardAdLoader = AdSdk.getInterstitialLoader().getAdSlot(request, getActivity());
        if (rewardAdLoader == null) {
            if (host != null) {
                host.get().onFailed();
            }
            return;
        }
        rewardAdLoader.loadReward(new RewardAdLoader.RewardAdListener() {
            // Holds the id from onAdShow so that onAdStatus can report it next to the status id;
            // it stays null if onAdShow never fired.
            public String currentId = null;

            @Override
            public void onAdShow(String adId) {
                currentId = adId;
            }

            @Override
            public void onAdStatus(String adId) {
                ActivityCallback callback = host.get();
                if (callback != null) {
                    callback.onResult(adId, currentId);
                }
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdResult(int code, String message, String channel, String slotId) {
                // onAdResult does not report to the host. It starts loadVideoAd with the same
                // request plus the channel and slot id it received, which makes this the fallback
                // point.
                loadVideoAd(request, channel, slotId);
            }

            @Override
            public void onAdError(int code, String msg) {
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {
            }
        });
    }

    /**
     * Fallback after a reward load. Its listener matches the reward one, except that onAdResult
     * reports onFailed instead of falling back again, so the chain ends after one fallback.
     */
    private void loadVideoAd(AdRequest request, String channel, String slotId) {
        RewardAdLoader rewardAdLoader = AdSdk.getInterstitialLoader().getVideoAd(request, channel, slotId, getActivity());
        if (rewardAdLoader == null) {
            ActivityCallback callback = host.get();
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        rewardAdLoader.loadReward(new RewardAdLoader.RewardAdListener() {
            public String currentId = null;

            @Override
            public void onAdShow(String adId) {
                currentId = adId;
            }

            @Override
            public void onAdStatus(String adId) {
                ActivityCallback callback = host.get();
                if (callback != null) {
                    callback.onResult(adId, currentId);
                }
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdResult(int code, String message, String channel, String slotId) {
                // This is where the fallback chain ends: the host gets onFailed.
                ActivityCallback callback = host.get();
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onAdError(int code, String msg) {
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {
            }
        });
    }


    /**
     * extra parsing and request building match loadRewardVideo, but this path goes through an
     * AdRequester rather than a RewardAdLoader.
     */
    private void loadFullScreenAd(String adCode, String paramsExtra) {
        String taskId = "", actionId = "";
        if (!PlatformNames.isBlank(paramsExtra)) {
            try {
                JSONObject jsonObject = new JSONObject(paramsExtra);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getSessionId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // A null requester means no ad can be requested, so the host is told onFailed and the
        // method returns.
        AdRequester adRequester = AdSdk.getInterstitialLoader().getAdStatus(request, getActivity());
        if (adRequester == null) {
            ActivityCallback callback = host.get();
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        adRequester.requestAd(new AdRequester.AdRequestListener() {
            public String currentId = null;

            @Override
            public void onAdShow(String adId) {
                currentId = adId;
            }

            // Unlike the reward path, an error here goes straight to onFailed with no fallback.
            @Override
            public void onError(int code, String msg) {
                ActivityCallback callback = host.get();
                if (callback != null) {
                    callback.onFailed();
                }
            }

            // Video status is reported together with the id saved in onAdShow, which is null if no
            // show was seen.
            @Override
            public void onVideoStatus(String adId) {
                ActivityCallback callback = host.get();
                if (callback != null) {
                    callback.onResult(adId, currentId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }


    /**
     * Parses extra as JSON and sends one report whose action id, task id and code come from
     * decoded keys. returnValue maps as follows: a negative value gives an empty string, 0 gives
     * one decoded string and a positive value another. reinstallApk passes -1, so its report has
     * an empty return value. Invalid or null extra is caught and only printed.
     */
    public void reportAdEvent(String extra, String methodName, String paramValue, int returnValue) {
        try {
            JSONObject jsonObject = new JSONObject(extra);
            AdReport.create().actionId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(returnValue >= 0
                            ? returnValue > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}) : "")
                    .report();

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
