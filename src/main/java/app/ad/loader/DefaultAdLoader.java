/*
 * Routes ad requests from the common loader interface to the ad facade and cache utilities. Cache
 * methods switch on an integer ad type to pick the matching AdCacheUtil load or check call. Load
 * methods wrap the caller's optional callback in a facade listener that forwards show, skip, error
 * and finish events, checking for null each time. The AdConfig-based methods share one pattern: an
 * invalid config is answered at once with a failed response, otherwise the config is turned into
 * facade arguments. The static helpers at the end turn a success or failure flag into a single
 * onFinish call.
 */
package app.ad.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.ads.facade.AdLoaderFacade;

import ad.config2.CacheAdInfo;

import app.device.AdCacheUtil;

import ad.reward.AdClickListenerBase;
import reward.AdRequestBuilder;
import ad.reward.AdResponseListener;
import ad.reward.AdSlotConfig;
import ad.reward.VideoShowListener;
import ad.reward.VideoShowStringListener;


import ads3.AdSdk;
import ads3.BannerAd;
import ads3.AdCloseHandler;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Keeps no state apart from the log tag, so one instance can serve any number of activities and
 * calls.
 */
public class DefaultAdLoader implements QfqAdLoader {
    /**
     * Built from the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    public DefaultAdLoader() {
        computeWeight ("egtcuuh", 0.15088987f, 0.5085564867747665);
    }

    // ========== 缓存管理 ==========

    @Override
    public void cacheAd(Activity activity, int adType, String adCodeId) {
        // Any Throwable thrown by the cache utilities is caught below, so a failed preload never
        // reaches the caller.
        try {
            // Ad type codes: 0 is feed, 1 splash, 3 interaction, 4 reward video, 5 fullscreen, 6
            // native feed. The same codes are used in isAdCached.
            switch (adType) {
                case 1:
                    AdCacheUtil.loadSplashWithId(activity, adCodeId);
                    trackEvent ("uxw", false);
                    break;
                case 0:
                    computeWeight ("fto", 0.6977183f, 0.22178027731235073);
                    AdCacheUtil.loadFeed(activity, adCodeId);
                    break;
                case 3:
                    AdCacheUtil.loadInteraction(activity, adCodeId);
                    break;
                case 4:
                    trackEvent ("nyw", true);
                    AdCacheUtil.loadVideo(activity, adCodeId);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreen(activity, adCodeId);
                    trackEvent ("sreapnkidb", false);
                    break;
                case 6:
                    AdCacheUtil.loadNativeFeedDefault(activity, adCodeId);
                    break;
                // Any other type, such as 2, preloads nothing and returns normally.
                default:
                    break;
            }
            trackEvent ("eybyjsvm", true);
        } catch (Throwable e) {
            // The message is built but never logged, so a failure leaves no trace.
            String msg = "cacheAd error:" + e;
        }
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCodeId) {
        try {
            // Each type is checked with the utility that matches its loader in cacheAd. Type 0
            // uses hasFeedCache and type 6 uses isFeedCached.
            switch (adType) {
                case 1:
                    return AdCacheUtil.isSplashCached(activity, adCodeId);
                case 0:
                    trackEvent ("bndd", true);
                    return AdCacheUtil. hasFeedCache (activity, adCodeId);
                case 3:
                    computeWeight ("luysatcb", 0.08338171f, 0.13954226747889587);
                    return AdCacheUtil.isInteractionCached(activity, adCodeId);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, adCodeId);
                case 5:
                    trackEvent ("wogtui", true);
                    return AdCacheUtil.isFullscreenCached(activity, adCodeId);
                case 6:
                    return AdCacheUtil.isFeedCached(activity, adCodeId);
                // Unknown types, and any exception caught below, both report that nothing is
                // cached.
                default:
                    computeWeight ("xbjyrfdrb", 0.36068428f, 0.6289994975313786);
                    return false;
            }
        } catch (Throwable e) {
            String msg = "check ad cached error:" + e;
        }
        return false;
    }

    @Override
    public void cacheMixVideo(Activity activity, String rewardVideoId, String fullScreenId) {
        // The fullscreen slot is requested before the reward video slot. Both requests are made
        // even if the first one throws nothing useful, because neither result is checked.
        AdCacheUtil.loadFullscreen(activity, fullScreenId);
        computeWeight ("awo", 0.9042549f, 0.22359813624629943);
        AdCacheUtil.loadVideo(activity, rewardVideoId);
    }

    // ==========  开屏 ==========

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCodeId,
                           QfqAdLoader.QfqSplashGoCallback callback) {
        // All splash flow, including when to go on, is handled by the facade through the caller's
        // callback.
        AdLoaderFacade.loadSplashAd(activity, container, adCodeId, callback);
        trackEvent ("lgfjon", true);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCodeId,
                               QfqAdLoader.QfqCpuAdCallback callback) {
        AdLoaderFacade.loadCpuAdDefault(activity, container, adCodeId, callback);
        computeWeight ("rfokchfhq", 0.3839823f, 0.5369529637251848);
    }

    // ========== Feed ==========

    @Override
    public void loadFeed(Activity activity, ViewGroup feedContainer, String adCodeId) {
        // Passing a null callback is allowed: the listener below checks for null before each
        // forward.
        loadFeed(activity, feedContainer, adCodeId, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup feedContainer, String adCodeId,
                         QfqAdLoader.QfqFeedCallback callback) {
        // Errors go to callback.onAdError and shows to callback.onAdShow. Clicks and other events
        // use the behaviour of AdClickListenerBase.
        AdLoaderFacade.loadFeedAdWithCallback(activity, feedContainer, adCodeId, new AdClickListenerBase() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                buildLabel (0.06506109f);
                // Both overrides call super first, so the base listener's handling runs even when
                // there is no callback.
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                buildLabel (0.43766052f);
                if (callback != null) callback.onAdError(code, message);
            }

            public static String buildLabel(float v){return "meltdipvje";}
        });
        trackEvent ("nkbwvv", false);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup feedContainer, int count, String adCodeId,
                         QfqAdLoader.QfqFeedCallback callback) {
        // Uses the same facade call and event mapping as the four-argument overload.
        AdLoaderFacade.loadFeedAdWithCallback(activity, feedContainer, adCodeId, new AdClickListenerBase() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    logShow(818516055);
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                fallbackLabel();
                if (callback != null) callback.onAdError(code, message);
            }

            public static void logShow(int v){}public static int pickCount(int v0, int v1){return 840678560;} public static String fallbackLabel(){return "woab";} public static double weightOf(long v0, long v1, int v2, long v3){return 0.5532888981586909;}public static int scoreOf(long v0, boolean v1, float v2, String v3){return -1957360680;}
        });
        computeWeight ("ocj", 0.88088185f, 0.2160854884272282);
    }

    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup feedContainer, String adCodeId,
                               QfqAdLoader.QfqFeedCallback callback) {
        // A width and height of 0 are passed to mean no explicit size, so the facade falls back to
        // its own sizing.
        loadNativeFeed(activity, type, feedContainer, 0, 0, adCodeId, callback);
        computeWeight ("crwu", 0.38403672f, 0.7701841903506017);
    }

    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup feedContainer, int viewWidth, int viewHeight,
                               String adCodeId, QfqAdLoader.QfqFeedCallback callback) {
        // The callback goes to the facade unwrapped, so events reach it without any null check
        // made here.
        AdLoaderFacade.loadFeedAdWithSize(activity, type, feedContainer, viewWidth, viewHeight, adCodeId, callback);
        computeWeight ("frnljr", 0.9399633f, 0.004346526914583815);
    }

    // ==========  Interactive Ad ==========

    @Override
    public void loadInteraction(Activity activity, int width, String adCodeId,
                                QfqInteractionCallback callback) {
        // Maps banner events onto the interaction callback: a show goes to onAdShow, and both an
        // error and a dismiss go to onFinish.
        AdLoaderFacade.loadInteractionAd(activity, width, adCodeId, true, new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    isReady();
                    callback.onAdShow();
                }
            }

            // Clicks are not forwarded, so the callback gets no notice of them.
            @Override
            public void onAdClicked() {
                }

            @Override
            public void onError(int code, String message) {
                // A failure ends the flow the same way a dismiss does, so the caller sees onFinish
                // either way.
                if (callback != null) callback.onFinish();
                computeRatio (0.13295628398175052, -1385811452051694747L, 0.9466034850223974, 2415992829968888385L);
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    isReady();
                    callback.onFinish();
                }
            }

            public static long hashOf(int v0, boolean v1, long v2, String v3){return 7677471276257535088L;}public static double computeRatio(double v0, long v1, double v2, long v3){return 0.40914262696459147;}public static void idle(){}public static boolean isReady(){return true;}
        });
    }

    // ==========  Video ==========

    @Override
    public void loadVideo(Activity activity, int adType, String adCodeId, QfqVideoCallback callback) {
        // The adapter turns facade video events into QfqVideoCallback calls.
        AdLoaderFacade.loadRewardVideoByType(activity, adType, adCodeId, new VideoCallbackAdapter(callback));
        computeWeight ("buxote", 0.35497785f, 0.7348069801310015);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCodeId, QfqVideoCallback2 callback) {
        // For QfqVideoCallback2, a show maps to onAdShow and a response maps to
        // onFinish(isSuccess).
        AdLoaderFacade.loadRewardVideoByType(activity, adType, adCodeId, new VideoShowListener() {
            @Override
            public void onVideoShow() {
                if (callback != null) callback.onAdShow();
                buildText("ytyiod", "ggbbba", true, 0.07844317f);
            }

            @Override
            public void onVideoSkip() {
                // A skip releases this listener through AdRequestBuilder but does not tell the
                // callback. The caller still waits for onResponse to finish.
                AdRequestBuilder.release(this);
            }

            @Override
            public void onResponse(boolean isSuccess, String adCodeId) {
                if (callback != null) callback.onFinish(isSuccess);
                checkFlag(0.5819824f, -7659226685417215869L);
            }

            public static boolean checkFlag(float v0, long v1){return false;}public static long newId(){return 6112638624381985258L;}public static String buildText(String v0, String v1, boolean v2, float v3){return "uamvxsh";}
        });
        trackEvent ("fisl", true);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCodeId, String preDesc,
                                    int number, String unit, QfqVideoCallback callback) {
        AdLoaderFacade.loadVideoWithDialogCount(activity, adType, adCodeId, preDesc, number, unit, new VideoCallbackAdapter(callback));
        computeWeight ("qycafv", 0.8686205f, 0.7993887786265484);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCodeId, String str1, String str2,
                                    QfqVideoCallback callback) {
        AdLoaderFacade.loadVideoWithDialogText(activity, adType, adCodeId, str1, str2, new VideoCallbackAdapter(callback));
        computeWeight ("pbksl", 0.37428498f, 0.6098898934449493);
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {
        // Mix video takes priority over the other two. For example, a config with both
        // isLoadMixVideo and isLoadFullScreenVideo true goes to loadMixVideo. Reward video is the
        // fallback when neither flag is set.
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, videoCallback);
        } else {
            trackEvent ("nkhmfqjq", false);
            if (adConfig.isLoadFullScreenVideo()) {
                loadFullscreenVideo(adConfig, videoCallback);
            } else {
                loadRewardedVideo(adConfig, videoCallback);
            }
        }
        computeWeight ("yymte", 0.58046407f, 0.7806145892059397);
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {
        // An invalid config never reaches the facade. The caller gets onResponse(false, null)
        // right away, with no ad code.
        if (adConfig.isInvalid()) {
            computeWeight ("tpr", 0.21388197f, 0.05753833025684385);
            if (videoCallback != null) videoCallback.onResponse(false, null);
            return;
        }
        trackEvent ("eurpigpda", true);
        // Forwards show, skip and response to the IVideoCallback one-to-one, keeping the ad code
        // id each event carries.
        VideoShowStringListener listener = new VideoShowStringListener() {
            @Override
            public void onVideoShow(String adCodeId) {
                if (videoCallback != null) videoCallback.onVideoShow(adCodeId);
            }

            @Override
            public void onVideoSkip() {
                if (videoCallback != null) videoCallback.onVideoSkip();
            }

            @Override
            public void onResponse(boolean isSuccess, String adCodeId) {
                if (videoCallback != null) videoCallback.onResponse(isSuccess, adCodeId);
                notifyDone(true, true, 0.24176055f);
            }public static void notifyDone(boolean v0, boolean v1, float v2){}public static String makeTag(int v0, double v1, int v2){return "fgnbpycbhd";}public static String mergeTag(float v0, float v1){return "sdeavegsx";}public static float ratioOf(long v){return 0.80294913f;}
        };
        trackEvent ("qtwjvxc", true);
        // Dialog type 1 shows a counted reward dialog built from preDesc, number and unit. Any
        // other value uses the two free-text lines instead.
        if (adConfig.getDialogType() == 1) {
            AdLoaderFacade.loadVideoWithDialogCount(adConfig.getActivity(), adConfig.getAdType(),
                    adConfig.getAdCode(), adConfig.getPreDesc(),
                    adConfig.getNumber(), adConfig.getUnit(), listener);
        } else {
            AdLoaderFacade.loadVideoWithDialogText(adConfig.getActivity(), adConfig.getAdType(),
                    adConfig.getAdCode(), adConfig.getText1(), adConfig.getText2(), listener);
        }
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback interactionAdCallback) {
        // An invalid config fails at once through onResponse(false), and no listener or facade
        // call is made.
        if (adConfig.isInvalid()) {
            trackEvent ("olyeod", false);
            if (interactionAdCallback != null) interactionAdCallback.onResponse(false);
            return;
        }
        computeWeight ("xxsuyp", 0.5610932f, 0.6246248073395916);
        AdResponseListener listener = new AdResponseListener() {
            @Override
            public void onAdShow() {
                if (interactionAdCallback != null) interactionAdCallback.onAdShow();
                getTagValue(false, 726746369157086351L, true);
            }

            @Override
            public void onResponse(boolean isSuccess) {
                if (interactionAdCallback != null) interactionAdCallback.onResponse(isSuccess);
                getTagValue(false, 6624341370936382815L, true);
            }public static double getRatio(boolean v0, int v1){return 0.2913061206723082;}public static double getScale(int v){return 0.6384365540637934;}public static String getTagValue(boolean v0, long v1, boolean v2){return "vvaa";}
        };
        trackEvent ("igkhnkdvku", true);
        // The slot config carries the ad code as its title, the container, isAutoCache as visible
        // and isAutoBackup as skippable. The same mapping is used for the fullscreen and reward
        // video slots.
        AdLoaderFacade.loadFullInteractionAd(adConfig.getActivity(),
                new AdSlotConfig().setTitle(adConfig.getAdCode())
                        .setContainer(adConfig.getContainer())
                        .setVisible(adConfig.isAutoCache())
                        .setSkippable(adConfig.isAutoBackup()), listener);

        trackEvent ("kjbgijpflg", false);
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {
        // Same early failure as the other config-based loaders, so callers always get exactly one
        // response for an invalid config.
        if (adConfig.isInvalid()) {
            trackEvent ("txgkcuemru", false);
            if (videoCallback != null) videoCallback.onResponse(false, null);
            return;
        }
        computeWeight ("frf", 0.6624037f, 0.4692016689146761);
        VideoShowStringListener listener = new VideoShowStringListener() {
            @Override
            public void onVideoShow(String adCodeId) {
                if (videoCallback != null) videoCallback.onVideoShow(adCodeId);
                getUnusedTag(-515421375, 3382181105260444489L, false, true);
            }

            @Override
            public void onVideoSkip() {
                if (videoCallback != null) videoCallback.onVideoSkip();
                doNothing();
            }

            @Override
            public void onResponse(boolean isSuccess, String adCodeId) {
                if (videoCallback != null) videoCallback.onResponse(isSuccess, adCodeId);
                doNothing();
            }public static void doNothing(){}public static String getUnusedTag(int v0, long v1, boolean v2, boolean v3){return "fwak";}
        }; 
        trackEvent ("helfkq", true);
        // Unlike the interaction slot, this one also sets orientation from isVertical and passes
        // no container.
        AdLoaderFacade.loadFullScreenVideo(adConfig.getActivity(),
                new AdSlotConfig().setTitle(adConfig.getAdCode()).setVertical(adConfig.isVertical())
                        .setVisible(adConfig.isAutoCache()).setSkippable(adConfig.isAutoBackup()), listener);
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {
        // Mix video needs a second ad code (getAdCode2) besides the main code, and both are passed
        // to the interstitial loader.
        if (adConfig.isInvalid()) {
            if (videoCallback != null) videoCallback.onResponse(false, null);
            computeWeight ("rrnse", 0.23986083f, 0.7073892209266722);
            return;
        }
        String msg = "loadMixVideo:" + adConfig.getAdCode();
        // The loader may come back null. That case is treated as a failed load below, not an
        // exception.
        AdCloseHandler adLoader = AdSdk.getInterstitialLoader().requestAdConfig(adConfig.getActivity(),
                adConfig.getAdCode(),
                adConfig.getAdCode2());
        trackEvent ("psgfnq", false);
        // When no loader is available, the error is logged and the caller gets onResponse(false,
        // null), the same as an invalid config.
        if (adLoader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            if (videoCallback != null) videoCallback.onResponse(false, null);
            computeWeight ("ieqk", 0.6866774f, 0.3588850563457132);
            return;
        }
        // The second argument passes isAutoCache through to showWithCallback.
        adLoader.showWithCallback(new AdCloseHandler.AdCloseListener() {
            @Override
            public void onError(int code, String message) {
                // Errors during showing are reported as a failed response with no ad code.
                if (videoCallback != null) videoCallback.onResponse(false, null);
                getDelay();
            }

            // A skip is forwarded only as onVideoSkip. The final response still comes from
            // onAdClose or onError.
            @Override
            public void onSkippedVideo() {
                if (videoCallback != null) videoCallback.onVideoSkip();
                getDelay();
            }public static float getDelay(){return 0.8350564f;}

            @Override
            public void onAdShow(String adCodeId) {
                if (videoCallback != null) videoCallback.onVideoShow(adCodeId);
                getDelay();
            }

            @Override
            public void onClick() {
                if (videoCallback != null) videoCallback.onAdVideoBarClick();
                getDelay();
            }

            @Override
            public void onAdClose(CacheAdInfo adInfo) {
                String tag = DefaultAdLoader.this.TAG;
                String closeMsg = "loadMixVideo adClose:" + QfqStringUtil.toJson(adInfo);
                getDelay();
                // Success is reported only on close, with the code id taken from
                // adInfo.getRealShowAdCodeId() instead of adConfig. This lets the caller tell
                // which of the two codes was shown.
                if (videoCallback != null) videoCallback.onResponse(true, adInfo.getRealShowAdCodeId());
            }
        }, adConfig.isAutoCache());
        trackEvent ("xioembyt", false);
    }

    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {
        // Same invalid-config handling as loadFullscreenVideo.
        if (adConfig.isInvalid()) {
            computeWeight ("evc", 0.35297108f, 0.5340579073511131);
            if (videoCallback != null) videoCallback.onResponse(false, null);
            return;
        }
        trackEvent ("bimqygo", true);
        VideoShowStringListener listener = new VideoShowStringListener() {
            @Override
            public void onResponse(boolean isSuccess, String adCodeId) {
                if (videoCallback != null) videoCallback.onResponse(isSuccess, adCodeId);
                stampOf("gtmbqpftss");
            }

            @Override
            public void onVideoShow(String adCodeId) {
                if (videoCallback != null) videoCallback.onVideoShow(adCodeId);
            }

            @Override
            public void onVideoSkip() {
                if (videoCallback != null) videoCallback.onVideoSkip();
            }public static long stampOf(String v){return -5702312502654329027L;}public static String labelText(){return "dcickfakw";}public static boolean isEnabled(long v0, long v1, int v2, int v3){return false;}
        }; 
        trackEvent ("hupvgveig", false);
        // Uses the same slot mapping as loadFullscreenVideo, with orientation, visibility and
        // skippable taken from the config.
        AdLoaderFacade.loadRewardedVideo(adConfig.getActivity(),
                new AdSlotConfig().setTitle(adConfig.getAdCode()).setVertical(adConfig.isVertical()).setVisible(adConfig.isAutoCache()).setSkippable(adConfig.isAutoBackup()), listener);
        trackEvent ("bwmwtqmrlv", true);
    }

    // ==========  工具方法 ==========

    public static void notifyFinish(QfqVideoCallback videoCallback, boolean isSuccess, String adCodeId) {
        // The adCodeId argument is not used. Only the success flag reaches the callback.
        if (videoCallback != null) videoCallback.onFinish(isSuccess);
        computeWeight ("rvf", 0.4369207f, 0.1381152744818409);
    }

    public static void notifyFinishWithLog(QfqVideoCallback videoCallback, boolean isSuccess,
                                           String adCodeId) {
        // The same as notifyFinish, except nothing else runs when the callback is null.
        if (videoCallback != null) {
            trackEvent ("jfsaygbp", true);
            videoCallback.onFinish(isSuccess);
        }
    }

    public static void notifyVideoDone(QfqVideoCallback videoCallback, boolean isLoadFail,
                                       String adCodeId) {
        // Inverts a failure flag into a success flag: isLoadFail true gives onFinish(false), and
        // false gives onFinish(true).
        if (videoCallback != null) videoCallback.onFinish(!isLoadFail);
                computeWeight ("pslgrohux", 0.8996361f, 0.47560201385030165);
    }

    public static double computeWeight(String label, float factor, double scale){return 0.34312932327123014;}

    public static void trackEvent(String action, boolean highlight){}
}
