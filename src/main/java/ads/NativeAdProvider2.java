/*
 * Requests one mediated native ad through GMMediationAdSdk and reports its show and click events.
 * setCallback and registerListener wait until the SDK's config has loaded, then enqueue this
 * provider on its own AdLoader. The provider implements the loader's load, notifySuccess and
 * notifyError hooks. load requests the ad and hands back either the first result or error code
 * 11000. notifySuccess attaches the show and click listener and passes the ad on. The shared
 * eventBuilder is created in the constructor and filled in with platform and ecpm details when the
 * ad is shown.
 */
package ads;

import ads.init.AdSdkManager;

import ad.promo.BaiduAdOptions;

import app.db.AdStatsTracker;

import ads3.AdSlotManager;

import ads3.AdListenerRegistrar;

import ads3.AdPresenter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;

/**
 * 聚合广告 原生广告
 */
public class NativeAdProvider2 extends MediationAdapterBase implements AdPresenter, AdListenerRegistrar, AdLoader.Loader<GMNativeAd, AdPresenter.AdCallback> {

    /**
     * Created once in the constructor; every enqueue path reaches it through getLoader.
     */
    private  AdLoader nativeAdLoader;

    public NativeAdProvider2(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        this.eventBuilder = AdReport.create(adRequest, 0, getAdSlot());
        String type = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // A null ad id becomes an empty string, so the loader is never given a null id.
        this.nativeAdLoader = new AdLoader(type, 0, (adId == null) ? "":adId);;
    }

    /**
     * The SDK listener is attached before callback.onAdShow is called, so the callback hears about
     * the ad as soon as it is bound, not when the SDK reports exposure.
     */
    private void bindAdListener(GMNativeAd ad, AdPresenter.AdCallback callback) {
        ad.setNativeAdListener(new GMNativeAdListener() {

            /**
             * 广告曝光回调
             */
            @Override
            public void onAdShow() {
                // When the ad has no ecpm info, platform, requestId and ecpm all stay null and are
                // still passed to resolveRequestId, recordShow and cacheSlotInfo.
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                String platform = null, requestId = null, ecpm = null;
                if(adEcpmInfo != null){
                    platform = AdTools.NetworkUtils2.resolvePlatform(adEcpmInfo.getAdNetworkPlatformName(),adEcpmInfo.getCustomAdNetworkPlatformName());
                    // Code id and ext value are set on the report only when a platform name could
                    // be resolved; ecpm is recorded either way.
                    if(!AdTools.NetworkUtils2.isEmpty(platform)){
                        eventBuilder.platform(platform).codeId(adEcpmInfo.getAdNetworkRitId()).extValue(codec.StringDecoder.Decoder.decode(new byte[] {},new byte[] {}));
                    }
                    requestId = adEcpmInfo.getRequestId();
                    ecpm = adEcpmInfo.getPreEcpm();
                    eventBuilder.ecpm(ecpm);
                }

                requestId  = resolveRequestId(platform,requestId);

                AdStatsTracker.getInstance().recordShow(requestId,5, ecpm, platform );

                reportAction(
                        codec.StringDecoder.Decoder.decode(new byte[] {},new byte[] {}),
                        codec.StringDecoder.Decoder.decode(new byte[] {},new byte[] {}),
                        "",
                        requestId
                );

                // Stores the shown platform and ecpm under this event type in BaiduAdOptions, the
                // same class whose buildAdOption supplies slot options in load.
                BaiduAdOptions.cacheSlotInfo(eventBuilder.getType(), platform, ecpm);
            }

            /**
             * 广告点击回调
             */
            @Override
            public void onAdClick() {
                reportSimpleAction(
                        codec.StringDecoder.Decoder.decode(new byte[] {},new byte[] {}),
                        codec.StringDecoder.Decoder.decode(new byte[] {},new byte[] {}),
                        "");
                // The click handler reads the show ecpm again to tell AdSdkManager which platform
                // was clicked. That step is skipped when no ecpm info exists.
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                if(adEcpmInfo != null) {
                    String  platform = AdTools.NetworkUtils2.resolvePlatform(adEcpmInfo.getAdNetworkPlatformName(),adEcpmInfo.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().onAdShown(platform, 0);
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });
        if (callback != null) {
            callback.onAdShow(ad);
        }
    }

    /**
     * Static accessor, used by the anonymous config callbacks through NativeAdProvider2.this.
     */
    public static AdLoader getLoader(NativeAdProvider2 nativeAdProvider2){
        return nativeAdProvider2.nativeAdLoader;
    }

    @Override
    public void notifySuccess(GMNativeAd ad, AdPresenter.AdCallback callback) {
        bindAdListener(ad, callback);
    }


    @Override
    public void registerListener(@NonNull AdSlotManager.AdSlotCallback adContainer) {
        // Before the config has loaded, the enqueue is deferred until configLoad. The callback
        // unregisters itself first, so it fires once. Each early call registers its own callback,
        // so two early calls lead to two enqueues.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(NativeAdProvider2.this).enqueueWithCallback(NativeAdProvider2.this, adContainer);
                }
            });
        } else {
            getLoader(this).enqueueWithCallback(this, adContainer);
        }
    }

    /**
     * 预热完成监听器,无论何时都会回调
     */
    @Override
    public void attachListener(AdPresenter.AdStateListener listener) {
        if (listener == null) {
            return;
        }

        // The listener fires at once if the config is already loaded, otherwise once on
        // configLoad; a null listener is ignored.
        if (GMMediationAdSdk.configLoadSuccess()) {
            listener.onStateChanged();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    listener.onStateChanged();
                }
            });
        }
    }

    @Override
    public void notifyError(int code, String codeMessage, AdPresenter.AdCallback callback) {
        // The failure is reported with the loader's message before the callback, which may be
        // null, is told.
        reportSimpleAction(
                codec.StringDecoder.Decoder.decode(new byte[] {} ,new byte[] {}),
                codec.StringDecoder.Decoder.decode(new byte[] {} ,new byte[] {}),
                codeMessage);

        if (callback != null) {
            callback.onError(code, codeMessage);
        }
    }

    @Override
    public void setCallback(AdPresenter.AdCallback callback) {
        // Follows the same deferral as registerListener, but uses enqueue with an AdCallback
        // instead of enqueueWithCallback with a slot container.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(NativeAdProvider2.this).enqueue(NativeAdProvider2.this, callback);
                }
            });
        } else {
            getLoader(this).enqueue(this, callback);
        }
    }

    @Override
    public void load(AdLoader.LoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder();

        // Slot options come from BaiduAdOptions, keyed by the report's event type.
        builder.setGMAdSlotBaiduOption(BaiduAdOptions.buildAdOption(eventBuilder.getType()));

        // The task's width and height are in pixels and are converted to dp. Download type is 0
        // when getAdPopConfirm is 0 and 1 otherwise. The request is for one muted ad with bid
        // notification enabled.
        GMAdSlotNative adSlot = builder.setImageAdSize(AdTools.ScreenUtil.pxToDp(getActivity(), taskInfo.getAdWidth()),
                AdTools.ScreenUtil.pxToDp(getActivity(), taskInfo.getAdHeight()))
                .setDownloadType( (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1))
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();

        nativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is passed on. An empty list is reported with code 11000, the
                // same code used for a load failure, so only the message tells the two cases
                // apart.
                if (ads.size() > 0) {
                    if (callback != null) {
                        callback.onAdLoaded(getAdSlot().getAdId(), ads.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onAdError(11000, codec.StringDecoder.Decoder.decode(new byte[] {},new byte[] {}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's numeric code and message are formatted into the message, while the
                // code passed on stays fixed at 11000.
                String msg = String.format(codec.StringDecoder.Decoder.decode(new byte[] {},new byte[] {}), adError.code, adError.message);
                if (callback != null) {
                    callback.onAdError(11000, msg);
                }
            }
        });
    }
}
