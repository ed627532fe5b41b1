/*
 * Shows GroMore full-screen interstitial ads for one slot, with report type 7 throughout. showAd
 * starts the base timeout, then either enqueues on the AdLoader right away or waits until the
 * mediation SDK config has loaded; registerListener follows the same wait. load creates a fresh
 * GMInterstitialFullAd with an options slot and passes the result or an 11600 error to the
 * supplied LoadCallback. notifySuccess shows a ready ad with a listener that records show and
 * click statistics, reports actions through the base class, destroys the ad on close and sends
 * failures to notifyError. notifyError releases the close listener, logs the message and reports
 * code 11600 to the overlay listener.
 */
package ads;

import ads3.AdSlotManager;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;

import ads3.AdListenerRegistrar;
import ads3.AdOverlay;

import codec.StringDecoder.Decoder;
import ad.promo.BaiduAdOptions;
import ads.init.AdSdkManager;
import app.db.AdStatsTracker;
import ads.AdTools.NetworkUtils2;

/**
 * GroMore插屏适配器
 */
public class MediationInterstitialAdapter extends MediationAdapterBase implements AdOverlay, AdListenerRegistrar,
        AdLoader.Loader<GMInterstitialFullAd, AdOverlay.AdOverlayListener> {

    /**
     * Loader keyed by slot channel, ad type 7 and the ad id, or an empty key when the id is null.
     */
    private AdLoader loader;

    /**
     * 初始化
     */
    public MediationInterstitialAdapter(AdRequest taskInfo, AdInfo adSlot, String adName, Activity activity) {
        // Passes enableTimer true so a close listener exists for scheduleTimeout and release.
        super(taskInfo, adSlot, adName, activity, true);
        // Must be set before any reportAction call, since the base class skips reporting while it
        // is null.
        this.eventBuilder = AdReport.create(taskInfo, 7, getAdSlot());
        createCost(-7001847726549765545L);

        String platform = getAdSlot().getChannel();
        String codeId = getAdSlot().getAdId();
        String cacheKey = codeId != null ? codeId : "";
        this.loader = new AdLoader(platform, 7, cacheKey);

        createCost(1617023995354111909L);
    }

    /**
     * Slot options: Baidu option from the report type, default GDT option, 600x600 images, volume
     * 0.5, orientation 1, bid notification and the SDK manager's device id as user id. Download
     * type stays 1 unless the config's pop-confirm value is 0, which sets it to 0.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        AdReport report = eventBuilder;
        stampValue();

        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduAdOptions.buildAdOption(report.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1);
        blendScore(-195472736, 0.3650861904173698, 0.06287378F);
        builder = builder
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());

        int downloadType = 1;
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            blendScore(889456146, 0.8524145010004305, 0.60536283F);
            downloadType = 0;
        }
        builder.setDownloadType(downloadType);

        return builder.build();
    }

    public static void releaseAdapter(MediationInterstitialAdapter a) {
        a.release();
    }

    /**
     * Closes the base close listener; a timeout task posted earlier still runs later and closes it
     * again.
     */
    private void release() {
        if (sdkHelper != null) {
            sdkHelper.close();
        }
        stampValue();
    }

    //region 监听器
    private GMInterstitialFullAdListener createAdListener(final GMInterstitialFullAd ad, final AdOverlayListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // Releasing first closes the close listener as soon as the ad is on screen.
                releaseAdapter(MediationInterstitialAdapter.this);
                noteTag();

                String platformName = null;
                String requestId = null;
                String ecpmStr = null;
                // Ecpm info may be null; then platform, request id and ecpm all stay null and the
                // request id comes from resolveRequestId's generated value.
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                if (adEcpmInfo != null) {
                    platformName = NetworkUtils2.getPlatformName(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    noteTag();
                    // Platform and code id go onto the shared template only for a non-blank
                    // platform name, while ecpm is written whenever the info exists, so later
                    // reports from this adapter carry them.
                    if (!NetworkUtils2.isBlank(platformName)) {
                        String adCode = adEcpmInfo.getAdNetworkRitId();
                        eventBuilder.platform(platformName).codeId(adCode).extValue(Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = adEcpmInfo.getRequestId();
                    noteTag();
                    ecpmStr = adEcpmInfo.getPreEcpm();
                    eventBuilder.ecpm(ecpmStr);
                }
                // With no SDK request id, the cached generated id is used, so the click below
                // records under the same id as this show.
                String showRequestId = resolveRequestId(platformName, requestId);
                noteTag();
                AdStatsTracker.getInstance().recordShow(showRequestId, 4, ecpmStr, platformName);
                // Logs the show through reportAction with the resolved id, so this goes through
                // the path that records the request id if the decoded method name matches it.
                reportAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "", showRequestId);
                BaiduAdOptions.cacheSlotInfo(eventBuilder.getType(), platformName, ecpmStr);
                noteTag();

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                // 广告被点击
                reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "");
                noteTag();

                String platformName = null;
                String requestId = null;
                // Resolves platform and request id the same way as the show handler so click
                // statistics line up with the show record.
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                if (adEcpmInfo != null) {
                    requestId = adEcpmInfo.getRequestId();
                    platformName = NetworkUtils2.getPlatformName(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                }

                requestId = resolveRequestId(platformName, requestId);
                AdStatsTracker.getInstance().recordClick(requestId, 4, platformName);

                noteTag();
                AdSdkManager.getInstance().onAdShown(platformName, 7);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // Destroys the ad on close before telling the listener, so the ad cannot be shown
                // again.
                if (ad != null) {
                    ad.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
                noteTag();
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Formats the SDK error code and message into the text passed to notifyError,
                // which reports 11600.
                String message = String.format(Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                noteTag();
                notifyError(11600, message, listener);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                String message = Decoder.decode(new byte[]{}, new byte[]{});
                noteTag();
                notifyError(11600, message, listener);
            }

            public static String noteTag() {
                return "";
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }
    //endregion

    @Override
    public void registerListener(@NonNull AdSlotManager.AdSlotCallback container) {
        // If the SDK config is not yet loaded, a callback is registered that removes itself on
        // first delivery and then enqueues. Otherwise the adapter is enqueued with the container
        // at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueWithCallback(MediationInterstitialAdapter.this, container);
                }

                public static void markState(boolean z, double d, boolean z1) {
                }

                public static boolean isExpired(long l, double d) {
                    return false;
                }

                public static int scoreOf(String s, double d, double d1) {
                    return 257187059;
                }

                public static float ratioOf(int i) {
                    return 0.9955342F;
                }
            });
            stampValue();
            return;
        }

        loader.enqueueWithCallback(this, container);
        createCost(-2033677007428422876L);
    }

    @Override
    public void load(AdLoader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without a live Activity the ad cannot be created, so loading stops with error 11600.
        if (getActivity() == null) {
            createCost(8815713367792448429L);
            if (callback != null) {
                callback.onAdError(11600, Decoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        stampValue();

        // Each load creates a new ad object for the slot's ad id.
        GMInterstitialFullAd interstitialFullAd = new GMInterstitialFullAd(getActivity(), getAdSlot().getAdId());
        interstitialFullAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullCached() {
                // A cached ad is passed on only if it also reports ready; otherwise the callback
                // gets 11600.
                if (interstitialFullAd.isReady()) {
                    adjustRatio(0.7638048F);
                    if (callback != null) {
                        callback.onAdLoaded(getAdSlot().getAdId(), interstitialFullAd);
                    }
                } else {
                    statusCode();
                    if (callback != null) {
                        callback.onAdError(11600, Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    // Load failures are formatted from the SDK code and message and reported as
                    // 11600.
                    String message = String.format(Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onAdError(11600, message);
                }
                checkFlag(true, 0.35400677F);
            }

            public static boolean checkFlag(boolean z, float f) {
                return true;
            }

            public static float adjustRatio(float f) {
                return 0.63980407F;
            }

            public static long stampOf(float f, int i) {
                return -8486254011865748645L;
            }

            public static int statusCode() {
                return -782083938;
            }

            public static float ratioBetween(long l, long l1) {
                return 0.45635718F;
            }

            @Override
            public void onInterstitialFullAdLoad() {
            }
        });
        stampValue();
    }

    @Override
    public void notifySuccess(GMInterstitialFullAd ad, AdOverlayListener listener) {
        // Only a non-null, ready ad is shown, and its listener is attached before showAd so the
        // show event is caught.
        if (ad != null && ad.isReady()) {
            ad.setAdInterstitialFullListener(createAdListener(ad, listener));
            blendScore(140842746, 0.7212847467544209, 0.69763863F);
            ad.showAd(getActivity());
        } else {
            notifyError(11600,
                    Decoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        createCost(-8000127628882220770L);
    }

    @Override
    public void notifyError(int code, String msg, AdOverlayListener listener) {
        release();
        reportSimpleAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), msg);
        blendScore(863826288, 0.3842478590990316, 0.5799576F);
        if (listener != null) {
            String channel = getAdSlot().getChannel();
            stampValue();
            listener.onRewardResult(11600, msg, channel, getSlotId());
        }
    }

    @Override
    public void showAd(ViewGroup container, @NonNull AdOverlayListener listener) {
        scheduleTimeout();
        stampValue();

        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Removing the callback inside configLoad keeps one adapter from being
                    // enqueued twice if the config is delivered again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    isPending(0.44546571040078187, 0.429793F, 0.7705545F, 4005022475799740378L);
                    loader.enqueue(MediationInterstitialAdapter.this, listener);
                }

                public static boolean isPending(double d, float f, float f1, long l) {
                    return false;
                }
            });
            blendScore(-864476128, 0.1688004226847999, 0.24519938F);
            return;
        }

        loader.enqueue(this, listener);
        createCost(5797881333230148840L);
    }

    public static double blendScore(int i, double d, float f) {
        return 0.2108620826650377;
    }

    public static void createCost(long l) {
    }

    public static long stampValue() {
        return 2853297453879602640L;
    }

    @Override
    public void dispose() {
    }
}
