/*
 * Static entry points for loading and showing ads and reward dialogs: feed, banner, splash,
 * interstitial, full-screen and rewarded video, CPU web content and custom pop-up dialogs. Most
 * loaders build an AdRequest from an ad code, an accepted size and the channel from
 * SdkFacade.getAppChannel(), then take a loader from AdSdk.getInterstitialLoader(). Several pick
 * their loader by whether the AdSlotConfig has both an image URL and a coin description, and their
 * error handlers fill those fields and call the same method again. For ComponentActivity callers,
 * a lifecycle observer frees the view or loader on ON_DESTROY. The dialog methods share three
 * static maps that tie dialogs and result callbacks to activity class names.
 */
package app.ads.facade;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.config2.AdRequest;

import app.device.ScreenStatusHelper;
import app.device.ScreenUtils2;

import ad.reward.AdClickListenerBase;
import ad.reward.AdListenerAdapter;
import ad.reward.AdResponseListener;
import ad.reward.AdSlotConfig;
import ad.reward.FeedAdListener;
import ad.reward.FeedAdapter;
import ad.reward.NativeAdBinder;
import ad.reward.ResultCallback;
import ad.reward.RewardDialogInfo;
import ad.reward.VideoAdListener;
import ad.reward.VideoResponseCallback;
import ad.reward.VideoShowListener;
import ad.reward.VideoShowStringListener;

import app.feed.UserCenter;

import ads3.AdOverlay;
import ads3.AdPresenter;
import ads3.AdRequester;
import ads3.AdSdk;
import ads3.BannerAd;
import ads3.BannerLoader;
import ads3.BannerView;
import ads3.DialogAd;
import ads3.DialogHandler;
import ads3.RewardAdLoader;
import ads3.AdContainer;

import app.module4.SdkFacade;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds only static members, so its maps are shared by every caller in the process and live until
 * entries are removed.
 */
public class AdLoaderFacade {
    /**
     * Returned as is by getTag; also used as the log tag in loadFullScreenVideo.
     */
    private static final String TAG = "adbcyoprli6";
    /**
     * Maps a callback key (adCodeType followed by the hash of the dialog content) to the caller's
     * ResultCallback. An entry is removed once the dialog reports a result or closes.
     */
    private static Map<String, ResultCallback> dialogCallbacks = new HashMap<>();
    /**
     * Maps activity class name plus adCodeType to the DialogAd shown for it, so that a typed
     * dialog is reused. Entries for an activity are dismissed and removed when that activity is
     * destroyed.
     */
    private static Map<String, DialogAd> popCallbacks = new HashMap<>();
    /**
     * Used as a set of activity class names that already have a destroy observer. The values are
     * always empty strings.
     */
    private static Map<String, String> activeActivities = new HashMap<>();

    /**
     * 加载信息流广告
     */
    public static void loadFeedAd(final Activity activity, final AdSlotConfig adSlotConfig, final AdClickListenerBase adListener) {
        // A null config is treated like a missing container, so the method returns quietly with no
        // callback.
        final ViewGroup container = adSlotConfig == null ? null : adSlotConfig.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        // When the config has no ad code, the activity's simple class name is used as the code
        // instead.
        String adCode = adSlotConfig.getAdCode();
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        // The accepted width is the screen width minus 76dp converted to pixels. A height of 0 is
        // passed as given.
        final AdRequest params = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F), 0)
                .userId(SdkFacade.getAppChannel())
                .build();

        // Both fields non-empty selects getNativeExpressAd, otherwise getDrawAd. The retry in
        // onError relies on this choice.
        final BannerLoader bannerLoader = !TextUtils.isEmpty(adSlotConfig.getImageUrl()) && !TextUtils.isEmpty(adSlotConfig.getCoinDesc())
                ? AdSdk.getInterstitialLoader().getNativeExpressAd(params, activity)
                : AdSdk.getInterstitialLoader().getDrawAd(params, activity);

        // Wraps the caller's listener. The super calls pass events through, and the overrides add
        // container cleanup and the one-shot retry.
        final FeedAdapter feedListener = new FeedAdapter(adListener) {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // For reward slots a click clears the container, so the ad view is gone once it
                // has been used.
                if (adSlotConfig.isHasReward()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Clearing the flag before the recursive call means a second failure cannot retry
                // again, so there is at most one extra request per config.
                if (adSlotConfig.isSkippable()) {
                    adSlotConfig.setSkippable(false);
                    // With both fields non-empty, the retry takes the getNativeExpressAd branch
                    // instead of getDrawAd.
                    adSlotConfig.setImageUrl("backup");
                    adSlotConfig.setCoinDesc("backup");
                    // 1.都没有，备份url。
                    loadFeedAd(activity, adSlotConfig, adListener);
                }
            }
        };

        // A missing loader goes through feedListener.onError, so a skippable config still gets its
        // retry even when no loader was returned.
        if (bannerLoader == null) {
            feedListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }

        // Each call, retries included, registers its own destroy observer below, so every loader
        // created here is released separately.
        bannerLoader.loadBanner(container, feedListener, adSlotConfig.isVisible());
        ScreenStatusHelper.stubView(container);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // Runs once, because the observer removes itself first. The loader is
                        // released when the activity is destroyed.
                        bannerLoader.release();
                    }
                }
            });
        }
    }

    /**
     * Returns the live map, not a copy, so changes made by callers affect the destroy-observer
     * bookkeeping in showPopWindow.
     */
    public static Map getActiveActivities() {
        return activeActivities;
    }

    /**
     * 显示对应广告的弹窗
     */
    public static void showAdDialog(Activity activity, String adCode, boolean showFillAd) {
        // Delegates fully to the SDK config. showFillAd is passed through unchanged.
        AdSdk.getConfig().showAd(activity, adCode, showFillAd);
    }

    /**
     * 加载视频广告
     */
    public static void loadVideoAd(final Activity activity, final AdSlotConfig config, final VideoResponseCallback callback) {
        // Layout 5 means full-screen video, and any other value means rewarded video. config must
        // be non-null here, since it is read before any null check.
        if (config.getLayout() == 5) {
            loadFullScreenVideo(activity, config, callback);
        } else {
            loadRewardedVideo(activity, config, callback);
        }
    }

    /**
     * 加载全屏视频
     */
    public static void loadFullScreenVideo(final Activity activity, final AdSlotConfig config, final VideoResponseCallback callback) {
        // Null input is reported as a failed response, not thrown, so the callback always gets an
        // answer on this path.
        if (activity == null || config == null) {
            Log.e(TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        final String code = config.getAdCode();
        // A fixed 1080x1920 accepted size. The orientation comes from config.isVertical().
        final AdRequest params = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getAppChannel())
                .orientation(config.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // Both fields non-empty selects getAdInfoList, otherwise getAdStatus. After the retry in
        // onError fills them, getAdInfoList is used.
        final AdRequester fullScreenAdLoader = !TextUtils.isEmpty(config.getImageUrl()) && !TextUtils.isEmpty(config.getCoinDesc())
                ? AdSdk.getInterstitialLoader().getAdInfoList(params, activity)
                : AdSdk.getInterstitialLoader().getAdStatus(params, activity);
        if (fullScreenAdLoader == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Maps loader events to the caller. Show goes to onVideoShow, skip to onVideoSkip, and
        // status to a successful response.
        fullScreenAdLoader.requestAd(new VideoAdListener() {
            @Override
            public void onAdShow(String extraInfo) {
                super.onAdShow(extraInfo);
                if (callback != null) {
                    // Only these two callback subtypes hear about the show event.
                    // VideoShowStringListener also gets the extra info, and a plain callback hears
                    // nothing.
                    if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowStringListener) {
                        ((VideoShowStringListener) callback).onVideoShow(extraInfo);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Same one-shot retry as the feed ad. The flag is cleared first, and the non-empty
                // fields switch the retry to getAdInfoList. The callback hears of a failure only
                // when no retry is made.
                if (config.isSkippable()) {
                    config.setSkippable(false);
                    config.setImageUrl("backup");
                    config.setCoinDesc("backup");
                    // 1.都没有，备份url。
                    loadFullScreenVideo(activity, config, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoStatus(String msg) {
                super.onVideoStatus(msg);
                // A video status message counts as success and is passed on as the response
                // payload.
                if (callback != null) {
                    callback.onResponse(true, msg);
                }
            }
        });
    }

    /**
     * 加载激励视频
     */
    public static void loadRewardedVideo(final Activity activity, final AdSlotConfig config, final VideoResponseCallback callback) {
        // Same null handling as the full-screen path, but nothing is logged.
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        final String code = config.getAdCode();
        final AdRequest params = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getAppChannel())
                .orientation(config.getOrientation())
                .build();

        // With both fields set, getVideoAd also receives the coin description and image URL
        // themselves. Otherwise getAdSlot is used.
        final RewardAdLoader rewardVideoAdLoader = !TextUtils.isEmpty(config.getImageUrl()) && !TextUtils.isEmpty(config.getCoinDesc())
                ? AdSdk.getInterstitialLoader().getVideoAd(params, config.getCoinDesc(), config.getImageUrl(), activity)
                : AdSdk.getInterstitialLoader().getAdSlot(params, activity);

        if (rewardVideoAdLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // A reward only counts through onRewardVerify. Errors, and results that do not lead to a
        // retry, report failure.
        AdListenerAdapter adListener = new AdListenerAdapter() {
            @Override
            public void onAdShow(String extraInfo) {
                super.onAdShow(extraInfo);
                if (callback != null) {
                    // Dispatches the show event the same way as in loadFullScreenVideo.
                    if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowStringListener) {
                        ((VideoShowStringListener) callback).onVideoShow(extraInfo);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                // Success is reported with a null payload; only the verification event reaches the
                // callback.
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onAdError(int code, String message) {
                super.onAdError(code, message);
                // Unlike onAdResult, an ad error never retries and always reports failure.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdResult(int code, String message, String coinDesc, String imageUrl) {
                // For example, a skippable config with empty fields that gets coinDesc "a" and
                // imageUrl "b" reloads once through getVideoAd with "a" and "b". An empty value in
                // the result reports failure instead.
                super.onAdResult(code, message, coinDesc, imageUrl);
                // The retry runs only while isSkippable is set and the result carries both values.
                // It then reloads through getVideoAd with those values. The flag is
                // cleared first, so at most one retry happens.
                if (config.isSkippable() && !TextUtils.isEmpty(coinDesc) && !TextUtils.isEmpty(imageUrl)) {
                    config.setCoinDesc(coinDesc);
                    config.setImageUrl(imageUrl);
                    config.setSkippable(false);
                    loadRewardedVideo(activity, config, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };

        // The load starts here. isVisible is passed through unchanged.
        rewardVideoAdLoader.showReward(adListener, config.isVisible());
    }

    /**
     * 根据code加载全屏视频
     */
    public static void loadFullScreenVideoByCode(Activity activity, String code, VideoResponseCallback callback) {
        // Builds a fresh config with only the title set, so the image URL and coin description
        // start empty and the non-backup loader is chosen first.
        loadFullScreenVideo(activity, new AdSlotConfig().setTitle(code), callback);
    }

    /**
     * 根据类型加载视频：5 为全屏视频，其余为普通激励视频
     */
    public static void loadRewardVideoByType(Activity activity, int adType, String code, VideoResponseCallback callback) {
        // Maps the int type to the boolean form: 5 gives full-screen video and any other value
        // gives rewarded video.
        loadVideoByType(activity, adType == 5, code, callback);
    }

    /**
     * 根据类型，加载激励或者全屏视频
     *
     * @param adType   true 为全屏视频，false 为普通激励视频
     */
    public static void loadVideoByType(Activity activity, boolean adType, String code, VideoResponseCallback callback) {
        // true routes to full-screen by code and false to a plain rewarded video.
        if (adType) {
            loadFullScreenVideoByCode(activity, code, callback);
        } else {
            loadRewardVideoSimple(activity, code, callback);
        }
    }


    //加载普通激励视频，最终调用的是：loadRewardedVideo
    public static void loadRewardVideoSimple(Activity activity, String code, final VideoResponseCallback callback) {
        // Uses a new config with only the title, so the first request takes the getAdSlot branch.
        loadRewardedVideo(activity, new AdSlotConfig().setTitle(code), callback);
    }

    /**
     * 显示预设的弹窗，带描述、数值和单位
     */
    public static void loadVideoWithDialogCount(Activity activity, int payCode, String prize, String info, int count, String unit, VideoResponseCallback callback) {
        // Dialog type 1 carries a description, number and unit, and leaves the two text fields
        // null.
        loadVideoWithDialog(activity, 1, payCode, prize, info, count, unit, null, null, callback);
    }

    /**
     * 显示预设的弹窗，左右两边都是文本
     */
    public static void loadVideoWithDialogText(Activity activity, int payCode, String prize, String text1, String text2, VideoResponseCallback callback) {
        // Dialog type 2 carries two text strings. The description fields are null and the count is
        // 0.
        loadVideoWithDialog(activity, 2, payCode, prize, null, 0, null, text1, text2, callback);
    }

    /**
     * 显示动态弹窗
     */
    private static void loadVideoWithDialog(final Activity activity, int dialogType, int payCode, String prize,
                                            String info, int count, String unit, String text1, String text2,
                                            final VideoResponseCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Written into the JSON as adConfig.time and read by the dialog handler.
        final int time = 3; //时间控制
        // Builds the JSON passed to the dialog: adConfig always, textInfo or text1/text2 by type,
        // and accountInfo with the coin balance.
        JsonObject adInfo = new JsonObject();
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", time);
        adConfig.addProperty("adType", payCode); // 广告类型
        adConfig.addProperty("adCode", prize); // 广告代码
        adInfo.add("adConfig", adConfig);
        // Only types 1 and 2 add content. Any other type sends just adConfig and accountInfo.
        if (dialogType == 1) {
            JsonObject buttonInfo = new JsonObject();
            buttonInfo.addProperty("preDesc", info); // 文本描述
            buttonInfo.addProperty("number", count); // 金额数值
            buttonInfo.addProperty("unit", unit); // 货币单位
            adInfo.add("textInfo", buttonInfo);
        }
        if (dialogType == 2) {
            adInfo.addProperty("text1", text1);
            adInfo.addProperty("text2", text2);
        }

        //账户
        JsonObject accountInfo = new JsonObject();
        // For example, 25000 coins gives 2.5, formatted as "25000≈2.5元". The English locale keeps
        // the decimal point a period.
        int count1 = UserCenter.getInstance().getCoinCount();
        //每100钻兑换0.01元，10000钻兑换1元
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", count1, count1 / (10000f)));
        adInfo.add("accountInfo", accountInfo);
        // A new handler is created for each call, and the anonymous listener below dismisses that
        // same instance.
        DialogHandler handler = SdkFacade.createConfigLoader();
        // Closing the dialog reports success, and an action reports failure. Both dismiss the
        // dialog first.
        handler.showDialog(activity, dialogType, adInfo.toString(), new DialogHandler.DialogListener() {

            @Override
            public void onDialogClose() {
                handler.dismissDialog();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogAction(String result) {
                handler.dismissDialog();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

        });
    }

    /**
     * 加载插屏广告
     */
    public static void loadInteractionAd(final Activity activity, int payCode, final String prize,
                                         final boolean simple, final BannerAd.BannerAdListener listener) {
        // Simple mode just starts an activity with the pay code and prize, and the listener is
        // never called.
        if (simple) {
            SdkFacade.startActivityWithExtras(activity, payCode, prize);
        } else {
            loadInteractionAdInternal(activity, payCode, new AdSlotConfig().setTitle(prize), listener);
        }
    }

    /**
     * 加载插屏广告
     */
    public static void loadInteractionAdInternal(final Activity activity, final int payCode, final AdSlotConfig adSlotConfig,
                                                 final BannerAd.BannerAdListener listener) {
        // No null check here. adSlotConfig and activity are used directly.
        String adCode = adSlotConfig.getAdCode();
        final AdRequest params = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(payCode)
                .build();

        // Both fields non-empty selects getBannerAd, otherwise getInterstitialAd.
        final BannerAd interactionAd = !TextUtils.isEmpty(adSlotConfig.getImageUrl()) && !TextUtils.isEmpty(adSlotConfig.getCoinDesc())
                ? AdSdk.getInterstitialLoader().getBannerAd(params, activity)
                : AdSdk.getInterstitialLoader().getInterstitialAd(params, activity);

        // A missing loader goes straight to the listener with code 404 and no retry, unlike the
        // onError path below.
        if (interactionAd == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }

        // A null first argument is passed, and every event is forwarded to the caller's listener
        // when one exists.
        interactionAd.attachTo(null, new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                //广告曝光
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                //广告点击
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                //广告关闭
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            // Retries only while the image URL is empty, then fills both fields. A second error
            // therefore reaches the listener, and the retry takes the getBannerAd branch.
            @Override
            public void onError(int code, String msg) {
                //加载失败
                if (TextUtils.isEmpty(adSlotConfig.getImageUrl())) {
                    //如果没有设置url，使用备份渠道
                    adSlotConfig.setImageUrl("back_channel");
                    adSlotConfig.setCoinDesc("error_channel");
                    //1.都没有，备份渠道
                    loadInteractionAdInternal(activity, payCode, adSlotConfig, listener);
                } else if (listener != null) {
                    listener.onError(code, msg);
                }
            }

        });
    }

    /**
     * 加载插屏广告，不关心回调
     */
    public static void loadInteractionAdSimple(final Activity activity, int payCode, final String prize,
                                               final boolean simple) {
        // Passes a listener that ignores every event, so callers get no feedback.
        loadInteractionAd(activity, payCode, prize, simple, new BannerAd.BannerAdListener() {

            @Override
            public void onAdShow() {
                //广告曝光
            }

            @Override
            public void onAdClicked() {
                //广告点击
            }

            @Override
            public void onDismiss() {
                //广告关闭
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * 加载Banner广告
     */
    public static void loadBannerAd(final Activity activity, String prize, final ViewGroup container, BannerView.AdViewListener listener) {
        // Full screen width with height 0. The activity must be non-null, since its screen width
        // is read first.
        final AdRequest params = new AdRequest.Builder()
                .adCode(prize)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(SdkFacade.getAppChannel())
                .build();
        // Banners always come from getAdMeta. There is no alternate loader or retry.
        final BannerView bannerView = AdSdk.getInterstitialLoader().getAdMeta(params, activity);

        if (bannerView == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        // Shows the view in the container. On a missing view only the listener is told, and
        // nothing is shown.
        bannerView.showView(container, listener);
        // For ComponentActivity callers the banner view is destroyed once, on ON_DESTROY.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerView.destroyView();
                    }
                }
            });
        }
    }

    /**
     * 加载开屏广告
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String prize,
                                    final QfqAdLoader.QfqSplashGoCallback callback) {
        // No channel user id is set for splash, unlike the other loaders.
        AdRequest params = new AdRequest.Builder()
                .adCode(prize)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // A null loader reports onError and returns before any lifecycle observer is added.
        final AdContainer splashAdLoader = AdSdk.getInterstitialLoader().getFeedAd(params, activity);
        if (splashAdLoader == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        // Both a timeout and onReady end in onClose. Any error detail collapses to onError with no
        // arguments.
        splashAdLoader.render(container, new AdContainer.AdContainerListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            // A timeout is reported as a close, so the caller moves on as it would after a normal
            // finish.
            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onErrorDetail(int code, String message, String detail) {
                if (callback != null) {
                    callback.onError();
                }
            }

            // onReady also maps to onClose, so callers cannot tell a timeout from a ready event.
            @Override
            public void onReady() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onReport(String type, String data) {
            }
        });
        // Destroys the splash container when the activity is destroyed. The observer removes
        // itself first, so this runs only once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashAdLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Returns the live callback map shared with showPopWindow.
     */
    public static Map getDialogCallbacks() {
        return dialogCallbacks;
    }

    /**
     * 获得自定义弹窗Map
     */
    public static Map getPopCallbacks() {
        // Returns the live dialog map. Entries removed here stop a later destroy from dismissing
        // those dialogs.
        return popCallbacks;
    }

    /**
     * Exposes the log tag string.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 显示自定义弹窗，不带类型，也不监听结果
     */
    public static void showPopWindowSimple(Activity activity, RewardDialogInfo adCode) {
        // With no type and no callback, the dialog is never stored and is dismissed on close.
        AdLoaderFacade.showPopWindowWithInfo(activity, null, adCode, null);
    }

    /**
     * 显示自定义弹窗，使用弹窗信息中的类型和内容
     */
    public static void showPopWindowWithInfo(Activity activity, String adCodeType, RewardDialogInfo adCode,
                                             ResultCallback callback) {
        // adCode must be non-null. Its type picks the show style, and its toString() becomes the
        // dialog content.
        int showType = adCode.getType();
        String adString = adCode.toString();
        showPopWindow(activity, adCodeType, showType, adString, callback);
    }

    /**
     * 显示自定义弹窗
     */
    public static void showPopWindow(final Activity activity, final String adCodeType, int showType, final String code,
                                     final ResultCallback callback) {
        // The dialog handle is chosen here. It is reused only for a typed request whose key is
        // already stored.
        DialogAd finalAd = null;
        // A DialogAd is reused only when one is stored under the activity class name plus
        // adCodeType. Otherwise a new one comes from SdkFacade.createAdProvider on every call.
        if (!TextUtils.isEmpty(adCodeType) && popCallbacks.containsKey(activity.getClass().getName() + adCodeType)) {
            finalAd = popCallbacks.get(activity.getClass().getName() + adCodeType);
        } else {
            DialogAd dialogAd = SdkFacade.createAdProvider();
            finalAd = dialogAd;
        }
        // Only typed requests are tracked by activity. activity must be non-null when adCodeType
        // is set, because its class name is read.
        if (!TextUtils.isEmpty(adCodeType)) {
            final String activityName = activity.getClass().getName();
            String adCode = activityName + adCodeType;
            // The first dialog for a key is kept; later calls reuse it rather than replace it.
            if (!popCallbacks.containsKey(adCode)) {
                popCallbacks.put(adCode, finalAd);
            }
            // Registers at most one destroy observer per activity class name at a time. The name
            // is removed again on destroy, so a new instance registers afresh.
            if (!activeActivities.containsKey(activityName)) {
                //如果当前activity需处理生命周期事件
                if (activity instanceof ComponentActivity) {
                    // Records the name before adding the observer, so later calls for the same
                    // class skip this block.
                    activeActivities.put(activityName, "");
                    //当前activity生命周期销毁事件需处理
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            // On destroy, all dialogs whose key begins with this class name are
                            // dismissed and removed through the iterator, which avoids concurrent
                            // modification.
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                activeActivities.remove(activityName);
                                //有dialog未关闭则关闭
                                for (Iterator<Map.Entry<String, DialogAd>> it = popCallbacks.entrySet().iterator(); it.hasNext();) {
                                    Map.Entry<String, DialogAd> item = it.next();
                                    // Keys are built as class name plus adCodeType, so this prefix
                                    // test finds every dialog type stored for the activity.
                                    if (item.getKey().startsWith(activityName)) {
                                        item.getValue().dismiss();
                                        it.remove();
                                    }
                                }
                            }

                        }
                    });
                }
            }

        }
        // For example, adCodeType "sign" and content hash 123 give "sign123". A null type gives
        // the prefix "null". code must be non-null.
        final String callbackKey = adCodeType + code.hashCode();
        // If a callback is already waiting under the same key, the new one is dropped and the
        // first one receives the result.
        if (callback != null && !dialogCallbacks.containsKey(callbackKey)) {
            dialogCallbacks.put(callbackKey, callback);
        }

        final DialogAd finalAd1 = finalAd;
        // Both listener methods look the callback up by key, so each stored callback fires once
        // and is then removed.
        finalAd.showDialogAd(activity, showType, code, new DialogAd.DialogAdListener() {
            @Override
            public void onDialogResult(String type, String data) {
                SdkFacade.logEvent(type);
                // The result is logged through logEvent even when no callback is waiting. Empty or
                // null data is passed on as "".
                if (dialogCallbacks.containsKey(callbackKey)) {
                    dialogCallbacks.get(callbackKey).onResult(TextUtils.isEmpty(data) ? "" : data);
                    dialogCallbacks.remove(callbackKey);
                }
            }

            @Override
            public void onDialogClose() {
                // A close without a prior result still answers the callback, with an empty string.
                if (dialogCallbacks.containsKey(callbackKey)) {
                    dialogCallbacks.get(callbackKey).onResult("");
                    dialogCallbacks.remove(callbackKey);
                }

                //未指定类型时，关闭弹窗
                if (TextUtils.isEmpty(adCodeType) && finalAd1 != null) {
                    // Typed dialogs stay open and stored for reuse until the activity is
                    // destroyed. Untyped ones are dismissed here.
                    finalAd1.dismiss();
                }
            }
        });
    }

    /**
     * 加载全屏互动式广告
     */
    public static void loadFullInteractionAd(final Activity activity, final AdSlotConfig adSlotConfig, final AdResponseListener listener) {
        // Null input is reported as onResponse(false) and nothing is requested.
        if (activity == null || adSlotConfig == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }

        final String code = adSlotConfig.getAdCode();
        AdRequest params = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getAppChannel())
                .build();

        // Always uses getSplashAd. No alternate loader or retry exists on this path.
        final AdOverlay fullInteractionAd = AdSdk.getInterstitialLoader().getSplashAd(params, activity);
        if (fullInteractionAd == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }

        // The container comes from the config and may be null when none was set.
        fullInteractionAd.showAd(adSlotConfig.getContainer(), new AdOverlay.AdOverlayListener() {
            @Override
            public void onAdShow() {
                //广告曝光
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            // Dismissing the ad is the success signal: onResponse(true).
            @Override
            public void onDismiss() {
                //广告关闭
                if (listener != null) {
                    listener.onResponse(true);
                }
            }

            @Override
            public void onAdClicked() {
                //广告点击
            }

            // Any reward result callback is treated as a failure, whatever its code.
            @Override
            public void onRewardResult(int responseCode, String message, String coinInfo, String imageInfo) {
                //加载失败
                if (listener != null) {
                    listener.onResponse(false);
                }
            }

        });
    }

    /**
     * 加载信息流广告：使用默认的Size
     */
    public static void loadFeedAdWithCallback(Activity activity, ViewGroup container, String prize,
                                              AdClickListenerBase listener) {
        // Builds a config with only the container and title, so the first load uses getDrawAd, and
        // onAdClicked does not clear the container unless isHasReward is set.
        loadFeedAd(activity, new AdSlotConfig()
                        .setContainer(container)
                        .setTitle(prize),
                listener);
    }

    /**
     * 加载信息流广告: 使用默认Size，点击后移除View
     */
    public static void loadFeedAdSimple(Activity activity, int adType, ViewGroup container, String prize,
                                        QfqAdLoader.QfqFeedCallback listener) {
        // Zero width and height take the defaults in loadNativeFeed, and findImage is true.
        loadFeedAdWithSize(activity, adType, container, 0, 0, prize, listener);
    }

    /**
     * 加载信息流广告: 使用默认Size，可设置点击后是否移除View
     */
    public static void loadFeedAdDefaultSize(Activity activity, int adType, ViewGroup container, boolean findImage, String prize,
                                             QfqAdLoader.QfqFeedCallback listener) {
        // Default size, with the caller choosing whether a click clears the container.
        loadNativeFeed(activity, adType, container, findImage, 0, 0, prize, listener);
    }

    /**
     * 加载信息流广告: 在loadFeedSimple基础上，进一步设置了高度
     */
    public static void loadFeedAdWithHeight(Activity activity, int adType, ViewGroup container, boolean findImage, int height, String prize,
                                            QfqAdLoader.QfqFeedCallback listener) {
        // Width falls back to the default, and a height of 0 or less falls back to half the width.
        loadNativeFeed(activity, adType, container, findImage, 0, height, prize, listener);
    }

    /**
     * 加载信息流广告: 在loadFeedSimple基础上，进一步设置了高度，点击后移除View
     */
    public static void loadFeedAdWithWidth(Activity activity, int adType, ViewGroup container, int height, String prize,
                                           QfqAdLoader.QfqFeedCallback listener) {
        // Like loadFeedAdSimple with a caller-chosen height. Clicks always clear the container.
        loadFeedAdWithSize(activity, adType, container, 0, height, prize, listener);
    }

    /**
     * 加载信息流广告: 指定宽高，点击后移除View
     */
    public static void loadFeedAdWithSize(final Activity activity, final int adType, final ViewGroup container, final int width,
                                          final int height, final String prize, final QfqAdLoader.QfqFeedCallback listener) {
        // Always passes findImage true, so a click removes the ad view.
        loadNativeFeed(activity, adType, container, true, width, height, prize, listener);
    }

    /**
     * 加载信息流广告
     *
     * @param findImage 点击后是否移除容器中的View
     * @param width     小于等于0时使用屏幕宽度减去边距
     * @param height    小于等于0时使用宽度的一半
     */
    public static void loadNativeFeed(final Activity activity, final int adType, final ViewGroup container, final boolean findImage, int width,
                                      int height, final String prize, final QfqAdLoader.QfqFeedCallback listener) {
        // A missing or finishing activity returns with no callback at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // For example, a 1080px screen where 76dp is 228px gives a width of 852.
        if (width <= 0) {
            width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        }
        // Integer division, so a width of 852 gives a height of 426, and an odd width is rounded
        // down.
        if (height <= 0) {
            height = (int) (width / 2);
        }
        // An empty prize falls back to the activity's simple class name as the ad code.
        String code = prize;
        if (TextUtils.isEmpty(code)) {
            code = activity.getClass().getSimpleName();
        }
        AdRequest params = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(width, height)
                .userId(SdkFacade.getAppChannel())
                .build();

        // Only a null presenter is reported, as error 404. Other failures arrive through the
        // callback below.
        final AdPresenter presenter = AdSdk.getInterstitialLoader().getAdReport(params, activity);
        if (presenter == null) {
            if (listener != null) {
                listener.onAdError(404, "no adloader");
            }
            return;
        }

        // The callback is set only when the presenter runs this lambda, so no events reach the
        // listener before then.
        presenter.attachListener(() -> {
            presenter.setCallback(new AdPresenter.AdCallback() {
                @Override
                public <T> void onAdShow(T bannerObject) {
                    // Makes the container visible before binding, in case it was hidden.
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    // bannerObject is cast to GMNativeAd. Any other type delivered here would
                    // throw.
                    NativeAdBinder.bindNativeAd(activity, adType, container, (GMNativeAd) bannerObject, listener);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    // The generic onAdShow gets the ad object only when the listener is a
                    // QfqNativeFeedCallback.
                    if (listener instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) listener).onAdShow(bannerObject);
                    }
                }


                @Override
                public void onAdClicked() {
                    // findImage controls whether the ad view is removed on click.
                    if (findImage) {
                        container.removeAllViews();
                    }
                    // The click is passed on only to FeedAdListener listeners, through maybeShow.
                    // Other listeners hear nothing.
                    if (listener instanceof FeedAdListener) {
                        ((FeedAdListener) listener).maybeShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onAdError(code, message);
                    }
                }
            });
        });

        // Called right after the listener is attached, before any ad is shown.
        ScreenStatusHelper.stubView(container);
    }

    /**
     * 加载CPU web广告
     */
    public static void loadCpuAd(final Activity activity, final ViewGroup container,
                                 String prize, int cpuType, final QfqAdLoader.QfqCpuAdCallback listener) {
        // A fresh random id is made on each call, so requests are not linked to one user.
        String uuid = UUID.randomUUID().toString();
        // A UUID without hyphens has 32 hex characters, and the first 16 are kept as the custom
        // user id.
        String customUserId = uuid.replace("-", "").substring(0, 16);
        //通过CPUWebAdRequestParam构建进行广告请求所需要的参数
        CPUWebAdRequestParam requestParams =
                new CPUWebAdRequestParam.Builder()
                        .setLpFontSize(CpuLpFontSize.REGULAR)// 设置落地页字体大小
                        .setCustomUserId(customUserId) //设置用户自定义数据
                        .build();
        String type = prize;
        // Only data errors and ad impressions reach the listener. Error code 0 is used because the
        // SDK gives only a message.
        CpuAdView cpuAdView = new CpuAdView(activity, type, cpuType, requestParams, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void loadDataError(String errorMsg) {
                if (listener != null) {
                    listener.onAdError(0, errorMsg);
                }
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> data) {
                // Reads the listed keys and appends only those of the expected type: String for
                // type, contentId and act, Integer for the rest.
                if (data != null) {
                    Object type = data.get("type");
                    Object contentId = data.get("contentId");
                    Object act = data.get("act");
                    Object vduration = data.get("vduration");
                    Object vprogress = data.get("vprogress");
                    Object webContentH = data.get("webContentH");
                    Object webScroolY = data.get("webScroolY");

                    StringBuilder sb = new StringBuilder();
                    if (type instanceof String) {
                        sb.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        sb.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        sb.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        sb.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        sb.append(",vprogress = ").append(vprogress);
                    }
                    //webview高度。
                    if (webContentH instanceof Integer) {
                        sb.append(", webContentH = ").append(webContentH);
                    }
                    //webview滚动到y轴偏移量。
                    if (webScroolY instanceof Integer) {
                        sb.append(",webScroolY = ").append(webScroolY);
                    }
                }
            }
        });
        /**
         * 请求cpu广告数据
         */
        cpuAdView.requestData();

        /**
         * 使用view填充容器
         */
        container.removeAllViews();
        // The container is cleared first, so the CPU view is the only child. The container must be
        // non-null.
        container.addView(cpuAdView);
    }

    /**
     * 使用默认样式加载CPU广告
     */
    public static void loadCpuAdDefault(Activity activity, ViewGroup container,
                                        String prize, QfqAdLoader.QfqCpuAdCallback listener) {
        // Passes 1022 as the cpuType; otherwise it matches loadCpuAd.
        loadCpuAd(activity, container, prize, 1022, listener);
    }

}
