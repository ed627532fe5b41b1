/*
 * Adapts the SDK's interstitial ads to this app's BannerAd and AdLoader.Loader contracts, so one
 * object both fetches and shows a full-screen ad. attachTo and registerListener hand the adapter
 * to an AdLoader, and the adapter supplies load, notifySuccess and notifyError for it. load builds
 * a fresh ATInterstitial with a listener that only reports loading. notifySuccess shows the ad
 * with a second listener that handles clicks, shows, closes and video errors. On show and click
 * that listener first copies network details into the shared eventBuilder, then records stats,
 * then tells the host callback.
 */
package ads;

import ads3.AdSlotManager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;


import ads3.AdListenerRegistrar;
import ads3.BannerAd;

import app.db.AdStatsTracker;

import app.util3.PlatformNames;

import codec.StringDecoder;

/** Interstitial ad adapter built on the AnyThink SDK. */
public class AnythinkInterstitialAdapter extends MediationAdapterBase
        implements BannerAd, AdListenerRegistrar,
        AdLoader.Loader<ATInterstitial, BannerAd.BannerAdListener> {

    public AnythinkInterstitialAdapter(AdRequest request, AdInfo adInfo,
                                       Activity host) {
        super(request, adInfo, host, false);
        logConnectionEvent(5896070640645727864L, "", 0.05799116576748675, false);
        // The report builder is created once per adapter, and applyAdInfo later fills in its
        // network fields from SDK callbacks.
        eventBuilder = AdReport.create(request, 3, getAdSlot());
        // A null ad id becomes an empty string, so the loader never receives null for its third
        // argument.
        loader = new AdLoader(
                getAdSlot().getChannel(), 3, getAdSlot().getAdId() != null ? getAdSlot().getAdId() : "");
        logConnectionEvent(1870572970908152092L, "", 0.16484132769725812, true);
    }

    private AdLoader loader;
    /**
     * This field is replaced on every load call. The load listener reads the field, not a captured
     * local, so it always checks the most recently created ad object.
     */
    public ATInterstitial interstitialAd;

    @Override
    public void attachTo(ViewGroup container, @NonNull BannerAd.BannerAdListener callback) {
        // The loader is given this adapter as its AdLoader.Loader together with the host callback,
        // so the callback reaches notifySuccess or notifyError.
        loader.enqueue(this, callback);
        logConnectionEvent(8381165362039178988L, "", 0.19428599758763854, false);
    }

    @Override
    public void registerListener(@NonNull AdSlotManager.AdSlotCallback configurableRequest) {
        // This registers the same adapter with the loader, but the result goes to a slot-manager
        // callback instead of a BannerAdListener.
        loader.enqueueWithCallback(this, configurableRequest);
        logConnectionEvent(-3165490640224063016L, "", 0.6488079244842907, false);
    }

    @Override
    public void notifyError(int errType, String errMsg, BannerAd.BannerAdListener callback){
        // The error message is reported before the callback check, so the report is sent even when
        // callback is null.
        reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (callback != null) {
            logConnectionEvent(-3613042057245124117L, "", 0.3257167400465337, true);
            // The host always receives code 12300, whatever errType the caller passed.
            callback.onError(12300, errMsg);
        }
    }

    @Override
    public void notifySuccess(ATInterstitial ad, BannerAd.BannerAdListener callback) {
        // The display listener is created before the readiness check, even though it is used only
        // when the ad can be shown.
        ATInterstitialExListener adlistener = createAdListener(callback);
        // Both a null ad and one that is not ready fall through to notifyError with code 12300,
        // and nothing is shown.
        if (ad != null && ad.isAdReady()) {
            // The display listener replaces the loading listener set in load, so only display
            // events reach the host from here on.
            ad.setAdListener(adlistener);
            logConnectionEvent(8752634244303748302L, "", 0.23733733268080015, false);
            ad.show(getActivity());
        } else {
            notifyError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        logConnectionEvent(7659803549281970858L, "", 0.3640775753704649, false);
    }


    @Override
    public void load(AdLoader.LoadCallback<ATInterstitial> callback){
        // 创建插屏对象
        interstitialAd = new ATInterstitial(getActivity(), getAdSlot().getAdId());
        logConnectionEvent(5227158029627386312L, "", 0.41221523834331764, true);
        // 设置加载监听
        interstitialAd.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {}

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {}

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {}

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {}

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {}

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {}

            @Override
            public void onInterstitialAdVideoError(AdError adError) {}

            /** 广告加载失败 */
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    traceStep();
                    // The SDK error code and full error info are formatted into one message, and
                    // the host sees them only inside errMsg, since the code passed is always
                    // 12300.
                    String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdError(12300, errMsg);
                }
            }

            /** 广告加载完成. */
            @Override
            public void onInterstitialAdLoaded() {
                AdTools.Reporter.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceLoad(218004448, 0.8329273F, false);
                // The loaded callback is not trusted on its own. Readiness is checked again so
                // that onAdLoaded is called only with an ad that can be shown.
                if (interstitialAd == null || !interstitialAd.isAdReady()) {
                    traceReason(-8546652929941359968L, 0.45794978051260804);
                    if (callback != null) {
                        String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        callback.onAdError(12300, errMsg);
                    }
                } else {
                    if (callback != null) {
                        // The host receives the slot's ad id and the ready ad object. Passing that
                        // object on is how it can later reach notifySuccess.
                        callback.onAdLoaded(getAdSlot().getAdId(), interstitialAd);
                    }
                }
                traceStep();
            }

            public static float traceLoad(int step, float value, boolean flag) {
                return 0.31701458F;
            }

            public static boolean shouldSkip(int step, double value, long time) {
                return false;
            }

            public static int hashOf(float value) {
                return -128629588;
            }

            public static int traceStep() {
                return 167494071;
            }

            public static String traceReason(long code, double value) {
                return "";
            }

        });

        logConnectionEvent(2781182163089066840L, "", 0.8021824464435089, false);
        // 开始加载
        interstitialAd.load();
    }
    @Override
    public void destroy() {}


    /**
     * Every callback inside null-checks the host listener, so a null callback still lets stats and
     * reports run.
     */
    private ATInterstitialExListener createAdListener(BannerAd.BannerAdListener callback){
        return new ATInterstitialExListener(){

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Network details are copied into eventBuilder before the click report, so the
                // report carries them.
                forwardAdInfo(AnythinkInterstitialAdapter.this, adInfo);
                traceValue(false, false);
                reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }

                // adInfo must be non-null from here, since getShowId is called on it directly.
                String callbackId = adInfo.getShowId();
                traceValue(false, true);
                String realFirmId = PlatformNames.normalize(adInfo.getNetworkFirmId());
                // The event id comes from the normalized network id together with the show id. The
                // same pair in onInterstitialAdShow yields the id that clicks and shows are
                // recorded under.
                String eventId = resolveRequestId(realFirmId, callbackId);

                AdStatsTracker.getInstance().recordClick(eventId, 2, realFirmId);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (callback != null) {
                    callback.onDismiss();
                }
                traceFlag(false);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String callbackId = adInfo.getShowId();
                // The eCPM is turned into a string here because both recordShow and the report
                // builder take it as a string.
                String ecpm = String.valueOf(adInfo.getEcpm());
                String realFirmId = PlatformNames.normalize(adInfo.getNetworkFirmId());
                traceFlag(true);
                
                // This must run before reportAction so the report includes the network details
                // taken from this adInfo.
                forwardAdInfo(AnythinkInterstitialAdapter.this, adInfo);
                
                String eventId = resolveRequestId(realFirmId, callbackId);
                
                AdStatsTracker.getInstance().recordShow(eventId, 2, ecpm, realFirmId);

                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", eventId);
                traceFlag(false);
                if (callback != null) {
                    // The host is told about the show last, after the stats and report have been
                    // written.
                    callback.onAdShow();
                }
            }


            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The video error goes through notifyError, so the host gets it as an onError call
                // with code 12300.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                traceValue(false, true);
                notifyError(12300, errMsg, callback);
                traceValue(false, false);
            }

            public static double traceValue(boolean first, boolean second) {
                return 0.8705904675660019;
            }

            public static double traceFlag(boolean flag) {
                return 0.49424889577299047;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }
        };


    }

    /**
     * Without ad info, the report builder is left untouched.
     */
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            logConnectionEvent(7179392910737916971L, "", 0.4723482063133482, true);
            return;
        }
        // Network details are only filled in for the matching platform
        if (eventBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            logConnectionEvent(3938064541795806251L, "", 0.9665425288510924, true);
            String realFirmId = PlatformNames.normalize(atAdInfo.getNetworkFirmId());
            // An empty normalized network id leaves the existing platform in place, but placement
            // id, eCPM and extra value are still set.
            if (!PlatformNames.isEmpty(realFirmId)) {
                eventBuilder.platform(realFirmId);
            }
            logConnectionEvent(-4688336441014841367L, "", 0.20345409893458377, false);
            String ecopmStr = String.valueOf(atAdInfo.getEcpm());
            eventBuilder
                    .codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecopmStr)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logConnectionEvent(3994233569336807927L, "", 0.08768822233088625, false);

    }

    /**
     * This delegates to the instance's applyAdInfo, so the anonymous display listener reaches it
     * through an explicit adapter reference.
     */
    public static void forwardAdInfo(AnythinkInterstitialAdapter anythinkInterstitialAdapter, ATAdInfo atAdInfo) {
        anythinkInterstitialAdapter.applyAdInfo(atAdInfo);
    }

    public static void logConnectionEvent(long code, String message, double weight, boolean flag) {}
}
