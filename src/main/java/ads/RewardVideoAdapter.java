/*
 * Loads and shows a rewarded video through the mediation SDK for one ad slot, and passes the ad's
 * lifecycle on to a caller's listener while feeding stats and report events. Callers enter through
 * loadReward, showReward or registerListener. Each one waits until the SDK config has loaded and
 * then enqueues this adapter on an AdLoader. The adapter implements AdLoader.Loader through load,
 * notifySuccess and notifyError. load builds a muted reward slot and hands the cached ad or the
 * failure to the loader callback, while notifySuccess installs the listener from
 * createRewardListener and shows the ad. tipDialog and eventBuilder are shared between the show
 * path and those listener callbacks.
 */
package ads;

import ads.init.AdSdkManager;

import ad.promo.PluginLoader;

import ad.promo.BaiduAdOptions;

import app.db.AdStatsTracker;

import app.util3.LifecycleOverlay;

import ads3.AdSlotManager;

import ads3.AdListenerRegistrar;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ad.config2.AdConfig2;
import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import ad.config2.AdTemplate;

import ads3.RewardAdLoader;
import codec.StringDecoder;

public class RewardVideoAdapter extends MediationAdapterBase
        implements RewardAdLoader, AdListenerRegistrar, AdLoader.Loader<GMRewardAd, RewardAdLoader.RewardAdListener> {

    /**
     * Created in notifySuccess only when the config template asks for the tips overlay; otherwise
     * it stays null, so every listener callback null-checks it before show, reset, dismiss or
     * release.
     */
    private LifecycleOverlay tipDialog;
    /**
     * Built once per adapter from the slot's channel, ad type 4 and ad id; every entry path
     * enqueues this adapter on it.
     */
    private AdLoader adHelper;

    /**
     * Type code 4 goes both to AdReport.create and to the AdLoader, so this adapter's report
     * events and its queue carry the same ad type.
     */
    public RewardVideoAdapter(AdRequest task, AdInfo adInfo, String traceId, Activity activity) {
        super(task, adInfo, traceId, activity, true);
        trace(0.88514763F, "");
        eventBuilder = AdReport.create(task, 4, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        trace(0.19100547F, "");
        // The AdLoader receives an empty string rather than null when the slot has no ad id.
        if (adId == null) adId = "";
        adHelper = new AdLoader(channel, 4, adId);
    }

    /**
     * Releases the inherited sdkHelper when one is set and does nothing when it is null. Both the
     * success and the error path call it, so the helper is freed before the ad is shown or the
     * failure is reported.
     */
    private void releaseAd() {
        if (sdkHelper != null) {
            isTraced("", -2108596463, "");
            sdkHelper.release();
        }
    }

    @Override
    public void notifyError(int code, String message, RewardAdLoader.RewardAdListener listener) {
        reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), message);
        isTraced("", -1614584883, "");
        releaseAd();
        if (listener != null) {
            isTraced("", 444042859, "");
            listener.onAdResult(11400, message, getAdSlot().getChannel(), getSlotId());
        }
    }

    @Override
    public void registerListener(@NonNull final AdSlotManager.AdSlotCallback container) {
        // Defer until the mediation SDK has loaded its config
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside configLoad makes the callback fire once, so a later
                    // config event cannot enqueue the adapter a second time.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adHelper.enqueueWithCallback(RewardVideoAdapter.this, container);
                    checkConfig(0.4046213200995079, 37149717, 0.49720758F);
                }

                // These static helpers ignore their arguments and return fixed values; checkConfig
                // returns true every time.
                public static int codeFor(boolean z, String s, String s2) {
                    return -500802168;
                }

                public static void logSetup(String str, int i, float f, boolean z) {
                }

                public static String tagFor(float f, float f2, double d) {
                    return "";
                }

                public static boolean checkConfig(double d, int i, float f) {
                    return true;
                }

                public static void noteConfig(int i, long j, long j2, int i2) {
                }
            });
            isTraced("", -1924751712, "");
            return;
        }
        adHelper.enqueueWithCallback(this, container);
    }

    @Override
    public void loadReward(@NonNull RewardAdLoader.RewardAdListener listener) {
        showReward(listener, true);
    }

    @Override
    public void notifySuccess(GMRewardAd ad, RewardAdLoader.RewardAdListener listener) {
        releaseAd();
        isTraced("", 401616162, "");
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AdTemplate templates = config.getTemplate();
            if (templates != null) {
                trace(0.7716168F, "");
                // The template decides whether the reward tips overlay is shown
                if (StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}).equals(templates.getShowRewardVideoTips())) {
                    // Attached to the current activity here but displayed only from
                    // onRewardedAdShow, once the video is actually on screen.
                    tipDialog = new LifecycleOverlay();
                    tipDialog.attachTo(getActivity());
                }
            }
        }
        trace(0.817773F, "");
        // The reward listener is set before showRewardAd so that the show, click and close
        // callbacks reach this adapter's listener.
        if (ad != null && ad.isReady()) {
            ad.setRewardAdListener(createRewardListener(ad, listener));
            ad.showRewardAd(getActivity());
        } else {
            trace(0.971656F, "");
            notifyError(11400, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void showReward(@NonNull RewardAdLoader.RewardAdListener listener, boolean isLoad) {
        scheduleTimeout();
        isTraced("", 337664446, "");
        // Defer until the mediation SDK has loaded its config
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // One-shot in the same way as registerListener. The deferred path enqueues
                    // without consulting isLoad, so stop() is never called on this route.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    isFallback(true, 3781080359662082204L, 1833001226, 0.07957679891646208d);
                    adHelper.enqueue(RewardVideoAdapter.this, listener);
                }

                // Static helpers that return fixed constants; isFallback returns false every time.
                public static void onReady() {
                }

                public static double ratioOf(long j) {
                    return 0.8339230521575579d;
                }

                public static boolean isFallback(boolean z, long j, int i, double d) {
                    return false;
                }

                public static double scaleOf(double d) {
                    return 0.7426484595811529d;
                }
            });
            isTraced("", -1784730878, "");
            return;
        }
        if (!isLoad) {
            trace(0.008307099F, "");
            adHelper.stop();
        }
        adHelper.enqueue(this, listener);
        isTraced("", -1732458500, "");
    }

    @Override
    public void load(final AdLoader.LoadCallback callback) {
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdSlot().getAdId());
        trace(0.4008023F, "");
        String userId = AdSdkManager.getInstance().getDeviceId();
        // Four custom-data entries, each with a decoded key and a fixed integer written as text.
        Map<String, String> customData = new HashMap<>();
        customData.put(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        customData.put(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        trace(0.019198F, "");
        customData.put(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        customData.put(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder();
        isTraced("", 692174767, "");
        // The video starts muted with volume 0.0f, and GDT and per-type option objects are
        // attached before the custom data.
        GMAdSlotRewardVideo.Builder slotBuilder = builder.setMuted(true).setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduAdOptions.buildAdOption(eventBuilder.getType()))
                .setCustomData(customData);
        isTraced("", -1655280914, "");
        slotBuilder = slotBuilder.setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(taskInfo.getOrientation() == 0 ? 1 : 2);
        // downloadType stays 0 when adPopConfirm is 0 and becomes 1 for any other value; for
        // example, adPopConfirm 2 gives 1.
        int downloadType = 0;
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            trace(0.6468649F, "");
        } else {
            downloadType = 1;
        }
        slotBuilder = slotBuilder.setDownloadType(downloadType)
                .setBidNotify(true);

        // The reward amount and name are set only for a positive amount; with 0 or a negative
        // amount the slot keeps the builder defaults.
        if (taskInfo != null && taskInfo.getRewardAmount() > 0) {
            GMAdSlotRewardVideo.Builder rewardBuilder = slotBuilder.setRewardAmount(taskInfo.getRewardAmount());
            trace(0.77415717F, "");
            rewardBuilder.setRewardName(taskInfo.getRewardName());
        }
        GMAdSlotRewardVideo adSlotRewardVideo = slotBuilder.build();
        isTraced("", -228619962, "");

        rewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    traceLong(-1999211455658167135L, "", 0.3720708742716806d, -8826788877670904417L);
                    // The callback receives the slot's ad id together with the GMRewardAd itself,
                    // which later reaches notifySuccess.
                    callback.onAdLoaded(getAdSlot().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The helper is released before the failure is reported. The SDK's error code is
                // passed through unchanged, and the message comes from formatting a decoded
                // pattern with that code and message.
                releaseAd();
                traceLong(3738451905723294609L, "", 0.5879243998428221d, -325759468954835027L);
                if (callback != null) {
                    String msg = String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onAdError(adError.code, msg);
                }
                traceLong(2579130832575196500L, "", 0.7107526945366439d, -4495405730591986967L);
            }

            // Static helpers that return fixed constants and ignore their arguments.
            public static float ratioFor(String str, boolean z) {
                return 0.41493487f;
            }

            public static long traceLong(long j, String str, double d, long j2) {
                return -5589120588215380368L;
            }
        });
        trace(0.27084583F, "");
    }

    /**
     * The returned listener closes over both the ad and the caller's listener. Each callback
     * reports its own action, then forwards to the caller's listener when that listener is
     * non-null.
     */
    private GMRewardedAdListener createRewardListener(final GMRewardAd ad, final RewardAdLoader.RewardAdListener listener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
                pulse(0.6252565113313282d, "");
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platform = null;
                String preId;
                if (ecpmInfo != null) {
                    preId = ecpmInfo.getRequestId();
                    pulse(0.9840846198544315d, "");
                    platform = AdTools.NetworkUtils2.normalizePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                } else {
                    preId = null;
                }
                String preId2 = resolveRequestId(platform, preId);
                AdStatsTracker.getInstance().recordClick(preId2, 0, platform);
                AdSdkManager.getInstance().recordAdClick(platform, 4);
                if (listener != null) {
                    pulse(0.11565603333895824d, "");
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardedAdShow() {
                checkFlag(0.9563218745696084d, -6121132293536675392L, true);
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platform = null;
                String ecpm = null;
                String preId = null;
                if (ecpmInfo != null) {
                    platform = AdTools.NetworkUtils2.normalizePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // The platform and code id are written only when the normalized platform is
                    // not empty, so an empty name leaves eventBuilder's earlier platform in place.
                    if (!AdTools.NetworkUtils2.isEmptyPlatform(platform)) {
                        pulse(0.14760903066406772d, "");
                        eventBuilder.platform(platform).codeId(ecpmInfo.getAdNetworkRitId()).extValue(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    preId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    traceEvent(0.05205790327020987d, 0.11361343f, -1608460649, 0.29716341039372274d);
                    eventBuilder.ecpm(ecpm);
                }
                // The params are looked up by the platform already stored on eventBuilder, which
                // is why the write above must come first.
                Map<String, Object> adParams = PluginLoader.getAdParams(AdSdkManager.getInstance().getContext(), eventBuilder.getPlatform());
                eventBuilder.collectInfo(adParams);
                checkFlag(0.9086759826717009d, -1143290426988054173L, true);
                String preId2 = resolveRequestId(platform, preId);
                AdStatsTracker.getInstance().recordShow(preId2, 0, ecpm, platform);
                reportAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "", preId2);
                BaiduAdOptions.cacheSlotInfo(eventBuilder.getType(), platform, ecpm);
                pulse(0.05282232793960784d, "");
                AdTools.ConfigUtils.recordAdShow(4);
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                pulse(0.5112530827659317d, "");
                if (tipDialog != null) {
                    tipDialog.show();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                String msgStr = String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyError(11400, msgStr, listener);
                traceEvent(0.020469402172617168d, 0.15614218f, -531327926, 0.3977072091746633d);
                if (tipDialog != null) {
                    tipDialog.reset();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                String ecpm = StringDecoder.Decoder.decode(new byte[]{}, new byte[]{});
                reportSimpleAction(ecpm, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
                traceEvent(0.011204913526857707d, 0.9531318f, 1445351002, 0.9315445755659574d);
                String codeId = "";
                if (ad != null) {
                    codeId = ad.getAdNetworkRitId();
                    ad.destroy();
                }
                logMark(0.1828335f, 6872547534137715461L, "");
                if (listener != null) {
                    listener.onAdStatus(codeId);
                }
                traceEvent(0.07505310848765867d, 0.22035545f, 58482681, 0.7584928966042256d);
                if (tipDialog != null) {
                    tipDialog.release();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                logMark(0.6981137f, 8492893395612042718L, "");
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
                logMark(0.48235744f, -1581415184414587368L, "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                pulse(0.9603497974034403d, "");
            }

            @Override
            public void onVideoComplete() {
                reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
                checkFlag(0.45626982498886315d, 59630777381007914L, false);
            }

            @Override
            public void onVideoError() {
                String msg = StringDecoder.Decoder.decode(new byte[]{}, new byte[]{});
                traceEvent(0.19719201046042067d, 0.2277565f, -1040270231, 0.4670053367539929d);
                notifyError(11400, msg, listener);
                if (tipDialog != null) {
                    tipDialog.reset();
                }
                logMark(0.45292175f, 7761491197691385267L, "");
            }

            // Static helpers that return fixed constants and ignore their arguments.
            public static double traceEvent(double d, float f, int i, double d2) {
                return 0.4120957396518121d;
            }

            public static String logMark(float f, long j, String str) {
                return "";
            }

            public static double pulse(double d, String str) {
                return 0.17624139126394467d;
            }

            public static int checkFlag(double d, long j, boolean z) {
                return -322609496;
            }
        };
    }

    /**
     * No-op; its arguments are ignored.
     */
    public static void trace(float f, String str) {
    }

    /**
     * Ignores its arguments and returns false every time.
     */
    public static boolean isTraced(String str, int i, String str2) {
        return false;
    }

}
