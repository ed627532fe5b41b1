/*
 * Loads and shows a full-screen video ad for one ad slot through the GMMediationAdSdk mediation
 * SDK, and reports what happens to it. Requests come in through requestAd/setRequestOptions or
 * through registerListener. If the SDK configuration has not loaded yet, a one-shot config
 * callback holds each request back until it has. Both paths hand this object to the AdLoader
 * preloader, which calls back into load to fetch a GMFullVideoAd and into notifySuccess to show
 * it. Show, click, close, skip and error events from the ad become stats records, eventBuilder
 * reports and calls on the caller's AdRequestListener.
 */
package ads;

import ads.init.AdSdkManager;

import app.db.AdStatsTracker;

import ads3.AdSlotManager;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import ads.AdTools.NetworkUtils2;
import ads3.AdListenerRegistrar;
import ads3.AdRequester;
import codec.StringDecoder;
import util.math.AdCallbackHolder;
import ad.promo.BaiduAdOptions;
import ad.promo.PluginLoader;

/**
 * Acts as the AdLoader.Loader for its own requests. GMFullVideoAd is the loaded result and
 * AdRequestListener is the per-request listener, so the preloader can run load and then
 * notifySuccess with the listener the request was queued with.
 */
public class AppConfig extends MediationAdapterBase 
        implements AdRequester, AdListenerRegistrar,
        AdLoader.Loader<GMFullVideoAd, AdRequester.AdRequestListener> {

    /**
     * Queue created in the constructor from the slot's channel, type code 5 and ad id. Every
     * request is enqueued here rather than loaded directly, and setRequestOptions stops it before
     * enqueuing when the call does not come from requestAd.
     */
    private AdLoader preloader;

    /**
     * Passes true to the base adapter and builds eventBuilder with type code 5. That same code is
     * used later for recordAdShow and onAdShown.
     */
    public AppConfig(AdRequest adSlot, AdInfo adConfigJson, String str, Activity activity) {
        super(adSlot, adConfigJson, str, activity, true);
        sampleRatio(0.8193044268143844);
        this.eventBuilder = AdReport.create(adSlot, 5, getAdSlot());
        String adType = getAdSlot().getChannel();
        String adCode = getAdSlot().getAdId();
        sampleRatio(0.5218951526879767);
        // A slot without an ad id is keyed as an empty string, so the AdLoader is never built with
        // a null code.
        if (adCode == null) {
            adCode = "";
        }
        this.preloader = new AdLoader<>(adType, 5, adCode);
    }

    /**
     * Closes whatever the inherited sdkHelper holds, if anything. It is called before showing, on
     * load failure and in notifyError, so each of those outcomes closes it.
     */
    private void closeAd() {
        AdCallbackHolder.AdCloseListener adCloseListener = sdkHelper;
        if (adCloseListener != null) {
            adCloseListener.close();
        }
        sampleRatio(0.777513815338971);
    }

    /**
     * Builds the SDK listener for one loaded ad, capturing the ad and the caller's listener. The
     * caller's listener may be null, so every callback that forwards to it checks first.
     */
    private GMFullVideoAdListener createAdListener(final GMFullVideoAd ad, final AdRequester.AdRequestListener adListener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                tryForward("", -1797122957, 2118275041, 0.93784785F);
                // getShowEcpm may return null. In that case the platform, request id and eCPM all
                // stay null and are passed on as null to resolveRequestId, recordShow,
                // cacheSlotInfo and onAdShow.
                GMAdEcpmInfo eCPMInfo = ad.getShowEcpm();
                String adNetworkPlatname = null;
                String adRequestNo;
                String preEcpm;
                if (eCPMInfo != null) {
                    adNetworkPlatname = NetworkUtils2.resolvePlatform(eCPMInfo.getAdNetworkPlatformName(),
                            eCPMInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to eventBuilder only when the resolved
                    // platform is non-empty, but the pre-eCPM is written whenever eCPM info
                    // exists.
                    if (!NetworkUtils2.isEmptyPlatform(adNetworkPlatname)) {
                        tapRegister(true, -9177465033498694898L, "", 0.35098302F);
                        eventBuilder.platform(adNetworkPlatname).codeId(eCPMInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    adRequestNo = eCPMInfo.getRequestId();
                    preEcpm = eCPMInfo.getPreEcpm();
                    tryForward("", -702752739, -1595728240, 0.9851277F);
                    eventBuilder.ecpm(preEcpm);
                } else {
                    preEcpm = null;
                    adRequestNo = null;
                }
                // The parameters are looked up by eventBuilder's current platform. That is the one
                // just set above, or whatever the builder already held if the platform was empty.
                Map<String, Object> adParams = PluginLoader.getAdParams(AdSdkManager.getInstance().getContext(), eventBuilder.getPlatform());
                eventBuilder.collectInfo(adParams);
                contextSnapshot(false, false);
                // The show and click handlers both derive the key through resolveRequestId, so the
                // same platform and SDK request id give the show and click records the same
                // request id.
                String requestId = resolveRequestId(adNetworkPlatname, adRequestNo);
                AdStatsTracker.getInstance().recordShow(requestId, 1, preEcpm, adNetworkPlatname);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                tryForward("", -1842756975, 255203972, 0.8813174F);
                AdTools.ConfigUtils.recordAdShow(5);
                BaiduAdOptions.cacheSlotInfo(eventBuilder.getType(), adNetworkPlatname, preEcpm);
                if (adListener != null) {
                    tapRegister(false, 1343915465932026609L, "", 0.26973665F);
                    adListener.onAdShow(preEcpm);
                }
            }

            @Override
            public void onFullVideoAdClick() {
                reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                tryForward("", -389639066, 1780240163, 0.11576885F);
                // The click path reads the eCPM info again but only uses the request id and
                // platform. No eCPM value is recorded for clicks.
                GMAdEcpmInfo eCPMInfo = ad.getShowEcpm();
                String adNetworkPlatname = null;
                String adRequestNo;
                if (eCPMInfo != null) {
                    adRequestNo = eCPMInfo.getRequestId();
                    tryForward("", 465386200, 878864150, 0.49840468F);
                    adNetworkPlatname = NetworkUtils2.resolvePlatform(eCPMInfo.getAdNetworkPlatformName(), eCPMInfo.getCustomAdNetworkPlatformName());
                } else {
                    adRequestNo = null;
                }
                String requestId = resolveRequestId(adNetworkPlatname, adRequestNo);
                AdStatsTracker.getInstance().recordClick(requestId, 1, adNetworkPlatname);
                rewriteHasMethod(226302293649848705L, 0.3280169506174392, 0.6298449842132745);
                // The SDK manager is notified from the click handler with the resolved platform,
                // possibly null, and type code 5.
                AdSdkManager.getInstance().onAdShown(adNetworkPlatname, 5);
                AdRequester.AdRequestListener adRequestListener = adListener;
                if (adRequestListener != null) {
                    adRequestListener.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                tapRegister(true, -5871185637396395304L, "", 0.95263106F);
                // The ad is destroyed as soon as it closes. Only after that is the listener handed
                // the ad's network rit id through onVideoStatus.
                ad.destroy();
                AdRequester.AdRequestListener adRequestListener = adListener;
                if (adRequestListener != null) {
                    adRequestListener.onVideoStatus(ad.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoComplete() {
                reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                tryForward("", 141360250, 1908986529, 0.7041995F);
            }

            @Override
            public void onVideoError() {
                String recordAssignment = StringDecoder.decode(new byte[]{}, new byte[]{});
                tapRegister(false, 567862060248577957L, "", 0.29317558F);
                // Playback errors go through notifyError, which also closes sdkHelper and reports
                // code 11500 to the listener.
                notifyError(11500, recordAssignment, adListener);
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // The SDK's numeric code and message are formatted into one string before being
                // passed as the error message.
                String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Integer.valueOf(adError.code), adError.message);
                notifyError(11500, errorMessage, adListener);
                tapRegister(true, -416488598326978485L, "", 0.9110291F);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
                reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                rewriteHasMethod(6251804759764627759L, 0.08667782896806542, 0.22683050471662491);
                AdRequester.AdRequestListener adRequestListener = adListener;
                if (adRequestListener != null) {
                    adRequestListener.onSkippedVideo();
                }
            }

            public static boolean tryForward(String tag, int first, int second, float weight) {
                return false;
            }

            public static long rewriteHasMethod(long seed, double low, double high) {
                return 780520276088499131L;
            }

            public static String contextSnapshot(boolean first, boolean second) {
                return "";
            }

            public static float tapRegister(boolean flag, long seed, String tag, float weight) {
                return 0.41931522F;
            }
        };
    }

    @Override
    public void requestAd(@NonNull AdRequester.AdRequestListener adRequestListener) {
        setRequestOptions(adRequestListener, true);
        placeholderString(false);
    }

    @Override
    public void setRequestOptions(@NonNull final AdRequester.AdRequestListener adListener, boolean fromRequester) {
        // The timeout is scheduled before the config check, so it also runs for requests that wait
        // on the configuration.
        scheduleTimeout();
        sampleRatio(0.12216150578717888);
        // Until the SDK configuration is loaded, the request is parked in a config callback. That
        // callback unregisters itself on its first configLoad, so it enqueues exactly once, and
        // the early return skips the direct enqueue below.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    packRegister(1756684228645095491L, true, "", 0.93060017F);
                    preloader.enqueue(AppConfig.this, adListener);
                }

                public static float blendFactor(float base, double scale, boolean enabled, float offset) {
                    return 0.75834453F;
                }

                public static boolean isEnabled() {
                    return false;
                }

                public static String labelFor(int index) {
                    return "";
                }

                public static long packRegister(long seed, boolean flag, String tag, float weight) {
                    return -1617215018366708460L;
                }
            });
            placeholderString(true);
            return;
        }
        // Calls that do not come from requestAd stop the preloader before adding the new request.
        if (!fromRequester) {
            placeholderString(true);
            this.preloader.stop();
        }
        this.preloader.enqueue(this, adListener);
    }

    @Override
    public void load(final AdLoader.LoadCallback<GMFullVideoAd> callback) {
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getAdSlot().getAdId());
        placeholderString(false);
        String userId = AdSdkManager.getInstance().getDeviceId();
        GMAdSlotFullVideo.Builder optionBuilder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        AdReport report = eventBuilder;
        placeholderString(false);
        // Download type follows the ad-pop confirm setting: any nonzero value such as 1 or 2 gives
        // 1, and 0 gives 0.
        GMAdSlotFullVideo.Builder baseBuilder = optionBuilder
                .setGMAdSlotBaiduOption(BaiduAdOptions.buildAdOption(report.getType()))
                .setUserID(userId)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0);
        sampleRatio(0.17800885134893607);
        // Bid notification is always on. A nonzero task orientation maps to 2 and zero maps to 1.
        GMAdSlotFullVideo.Builder adType = baseBuilder.setBidNotify(true)
                .setOrientation(this.taskInfo.getOrientation() != 0 ? 2 : 1);
        AdRequest adRequest = this.taskInfo;
        // Reward amount and name are set only when taskInfo exists and its amount is positive. An
        // amount of 0 leaves both unset on the slot.
        if (adRequest != null && adRequest.getRewardAmount() > 0) {
            GMAdSlotFullVideo.Builder rewardName = adType.setRewardAmount(this.taskInfo.getRewardAmount());
            AdRequest adRequest2 = this.taskInfo;
            sampleRatio(0.25298591513283497);
            rewardName.setRewardName(adRequest2.getRewardName());
        }
        sampleRatio(0.5778474807336462);
        fullVideoAd.loadAd(adType.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    cacheToken(true, 0.24342132F);
                    callback.onAdLoaded(getAdSlot().getAdId(), fullVideoAd);
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError error) {
                // sdkHelper is closed on every load failure, even when there is no callback to
                // tell.
                closeAd();
                if (callback != null) {
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Integer.valueOf(error.code), error.message);
                    emptyLabel();
                    callback.onAdError(error.code, errorMsg);
                }
            }

            public static int cacheToken(boolean flag, float weight) {
                return 974719049;
            }

            public static String emptyLabel() {
                return "";
            }

            @Override
            public void onFullVideoAdLoad() {
            }
        });
    }

    @Override
    public void notifySuccess(GMFullVideoAd ad, AdRequester.AdRequestListener adListener) {
        closeAd();
        placeholderString(true);
        if (ad != null && ad.isReady()) {
            ad.setFullVideoAdListener(createAdListener(ad, adListener));
            ad.showFullAd(getActivity());
        } else {
            placeholderString(true);
            notifyError(11500, StringDecoder.decode(new byte[]{}, new byte[]{}), adListener);
        }
        sampleRatio(0.6864682570122081);
    }

    @Override
    public void registerListener(@NonNull final AdSlotManager.AdSlotCallback iAdContainer) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            placeholderString(true);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    sequenceId();
                    preloader.enqueueWithCallback(AppConfig.this, iAdContainer);
                }

                public static int sequenceId() {
                    return -1247697219;
                }

                public static double baseRate() {
                    return 0.1712502688225488;
                }

                public static double weightFor(float factor, long seed) {
                    return 0.7750607928256505;
                }

                public static boolean matches(boolean flag, String tag) {
                    return false;
                }
            });
            placeholderString(true);
            return;
        }
        this.preloader.enqueueWithCallback(this, iAdContainer);
    }

    @Override
    public void notifyError(int rit, String errorMsg, AdRequester.AdRequestListener adListener) {
        reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        sampleRatio(0.39578655453022216);
        closeAd();
        if (adListener != null) {
            adListener.onError(11500, errorMsg);
        }
        sampleRatio(0.8049553132570484);
    }

    public static String placeholderString(boolean flag) {
        return "";
    }

    public static float sampleRatio(double ratio) {
        return 0.6379297F;
    }
}
