/*
 * Wraps a mediation SDK full-screen interstitial (GMInterstitialFullAd) behind the BannerAd
 * interface so that callers can drive it like any other slot. A caller's listener arrives through
 * attachTo or registerListener and is queued on the adapter's AdLoader. If the SDK configuration
 * has not loaded yet, queuing waits for a config callback that fires once. As an AdLoader.Loader,
 * the adapter loads through load and reports readiness or failure via LoadCallback; notifySuccess
 * then attaches event handling and shows the ad on the activity. Show and click events write
 * platform, request id and eCPM into the shared eventBuilder and AdStatsTracker before reaching
 * the caller, and every error is surfaced with code 11300.
 */
package ads;

import ad.promo.BaiduAdOptions;

import app.db.AdStatsTracker;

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
import ads.init.AdSdkManager;
import ads3.AdListenerRegistrar;
import ads3.BannerAd;
import codec.StringDecoder;

public class GroMoreInterstitialAdapter extends MediationAdapterBase implements BannerAd, AdListenerRegistrar, AdLoader.Loader<GMInterstitialFullAd, BannerAd.BannerAdListener> {

    /**
     * Built once in the constructor and used for every request from this adapter; the anonymous
     * config callbacks reach it through getLoader.
     */
    private AdLoader loader;

    /**
     * Both the event builder and the loader use ad type 3. A null ad id becomes an empty string,
     * so the AdLoader key is never null.
     */
    public GroMoreInterstitialAdapter(AdRequest request, AdInfo placement, Activity activity) {
        super(request, placement, activity, false);
        eventBuilder = AdReport.create(request, 3, getAdSlot());
        trackEvent("", 2225165622333610228L, "");
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        if (adId == null) {
            adId = "";
        }
        loader = new AdLoader(channel, 3, adId);
        trackEvent("", -7424215971989590808L, "");
    }

    /**
     * Builds a slot with fixed settings: a 600x600 image size, volume 0.5, orientation 1 and bid
     * notification on. The user id is the device id from AdSdkManager. The download type is 0 only
     * when getAdPopConfirm() returns 0; any other value, for example 2, gives 1. The Baidu option
     * is derived from the event builder's type, so the constructor must have set eventBuilder
     * first.
     */
    private GMAdSlotInterstitialFull buildSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        AdReport eventBuilder = this.eventBuilder;
        trackEvent("and", 6835436610432459915L, "");
        GMAdSlotInterstitialFull.Builder slotBuilder = builder.setGMAdSlotBaiduOption(BaiduAdOptions.buildAdOption(eventBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true);
        ensureReady();
        GMAdSlotInterstitialFull.Builder userBuilder = slotBuilder.setUserID(AdSdkManager.getInstance().getDeviceId());
        userBuilder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        trackEvent("", 2329054355767216503L, "");
        return userBuilder.build();
    }

    /**
     * Static accessor so the anonymous GMSettingConfigCallback instances can enqueue on this
     * adapter's loader.
     */
    public static AdLoader getLoader(GroMoreInterstitialAdapter adapter) { return adapter.loader; }

    /**
     * Captures both the shown ad and the caller's listener; adCallback may be null, so each
     * forward to it is null-checked.
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd interstitialAd, final BannerAd.BannerAdListener adCallback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                idle();
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                String adNetworkPlatformName = null;
                String requestId = null;
                String preEcpm = null;
                if (showEcpm != null) {
                    adNetworkPlatformName = AdTools.NetworkUtils2.resolvePlatformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!AdTools.NetworkUtils2.isEmptyPlatform(adNetworkPlatformName)) {
                        eventBuilder.platform(adNetworkPlatformName).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    factor();
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    GroMoreInterstitialAdapter.this.eventBuilder.ecpm(preEcpm);
                }
                idle();
                String requestIdWithPlatformByType = GroMoreInterstitialAdapter.this.resolveRequestId(adNetworkPlatformName, requestId);
                AdStatsTracker.getInstance().recordShow(requestIdWithPlatformByType, 2, preEcpm, adNetworkPlatformName);
                reportAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "", requestIdWithPlatformByType);
                ratio("", 2123779644, 0.8786019184853976);
                BaiduAdOptions.cacheSlotInfo(eventBuilder.getType(), adNetworkPlatformName, preEcpm);
                if (adCallback != null) {
                    adCallback.onAdShow();
                }
                idle();
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onInterstitialFullClick() {
                reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
                factor();
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                String requestId = null;
                String adNetworkPlatformName = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    factor();
                    adNetworkPlatformName = AdTools.NetworkUtils2.resolvePlatformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String resolveRequestId = GroMoreInterstitialAdapter.this.resolveRequestId(adNetworkPlatformName, requestId);
                AdStatsTracker.getInstance().recordClick(resolveRequestId, 2, adNetworkPlatformName);
                AdSdkManager.getInstance().onAdShown(adNetworkPlatformName, 3);
                idle();
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                idle();
                if (adCallback != null) {
                    adCallback.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String str = String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                factor();
                notifyError(11300, str, adCallback);
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            // Takes the same error path as a show failure, with a fixed message and no SDK detail.
            @Override
            public void onVideoError() {
                String str = StringDecoder.Decoder.decode(new byte[]{}, new byte[]{});
                notifyError(11300, str, adCallback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            public static double ratio(String tag, int value, double weight) {
                return 0.5605997648872834;
            }

            public static void idle() {
            }

            public static float factor() {
                return 0.4255435F;
            }
        };
    }

    @Override
    public void notifyError(int code, String message, BannerAd.BannerAdListener adCallback) {
        reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), message);
        if (adCallback != null) {
            logMetric(-3408100606640023317L, 0.22305477f);
            adCallback.onError(11300, message);
        }
    }

    @Override
    public void attachTo(ViewGroup container, @NonNull final BannerAd.BannerAdListener adCallback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    GroMoreInterstitialAdapter.getLoader(GroMoreInterstitialAdapter.this).enqueue(GroMoreInterstitialAdapter.this, adCallback);
                    stamp(0.12396575812665322, "", "", -1267788521);
                }

                public static long stamp(double threshold, String tag, String format, int signal) {
                    return 592893913640906807L;
                }
            });
            logMetric(-8389157987476646045L, 0.4399147f);
            return;
        }
        loader.enqueue(this, adCallback);
    }

    @Override
    public void notifySuccess(GMInterstitialFullAd ad, final BannerAd.BannerAdListener adCallback) {
        if (ad == null || !ad.isReady()) {
            ensureReady();
            notifyError(11300, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), adCallback);
        } else {
            logMetric(1531055139299194812L, 0.75179267f);
            ad.setAdInterstitialFullListener(createListener(ad, adCallback));
            ad.showAd(getActivity());
        }
        trackEvent("", -1982168562282289230L, "");
    }

    @Override
    public void registerListener(@NonNull AdSlotManager.AdSlotCallback request) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trackEvent("", -459024747696399955L, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    GroMoreInterstitialAdapter.getLoader(GroMoreInterstitialAdapter.this).enqueueWithCallback(GroMoreInterstitialAdapter.this, request);
                    levelOf(3107868319948487979L, 0.5366977955908366, true);
                }

                public static int levelOf(long id, double rate, boolean active) {
                    return 1366137136;
                }

                public static void touch(int count, double alpha, float offset, boolean race) {

                }

                public static void nudge() {
                }

                public static boolean isStale(long age, float boost, float drift) {
                    return false;
                }
            });
            trackEvent("", -5731898725257358955L, "");
            return;
        }
        loader.enqueueWithCallback(this, request);
    }

    @Override
    public void load(final AdLoader.LoadCallback<GMInterstitialFullAd> callback) {
        if (getActivity() == null) {
            logMetric(-6127568152023389792L, 0.4103545f);
            if (callback != null) {
                callback.onAdError(11300, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        ensureReady();
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdSlot().getAdId());
        // onInterstitialFullAdLoad deliberately does nothing; the result is reported only from
        // onInterstitialFullCached or onInterstitialFullLoadFail. When callback is null, load
        // outcomes are dropped.
        ad.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    // As with show failures, the SDK code is kept only in the formatted text and
                    // the callback gets 11300.
                    String str = String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                    mark(0.36758663464909347, -1034042686);
                    callback.onAdError(11300, str);
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // isReady is checked again after caching. A cached ad that is not ready is
                // reported as an error rather than delivered.
                if (ad.isReady()) {
                    mark(0.028717620155302215, 845319159);
                    if (callback != null) {
                        // The ad is delivered together with the slot's current ad id, which the
                        // loader receives as the loaded ad's key.
                        callback.onAdLoaded(getAdSlot().getAdId(), ad);
                    }
                } else {
                    delay();
                    if (callback != null) {
                        callback.onAdError(11300, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            public static long delay() {
                return -3745218530101864797L;
            }

            public static void tick(double elapsedMs, boolean jitter, long entropy, float ping) {
            }

            public static long mark(double cursor, int depth) {
                return -1809857898670225787L;
            }

            public static long elapsed() {
                return -2024470520078857002L;
            }

            public static boolean isValid(long deadline) {
                return true;
            }
        });
    }

    public static boolean ensureReady() {
        return true;
    }

    public static boolean trackEvent(String input, long seed, String salt) { return true; }

    public static long computeToken(long epoch, String prefix, String suffix) { return 7238237528458594000L; }

    public static void logMetric(long bucket, float bias) { }

    @Override
    public void destroy() {
    }
}
