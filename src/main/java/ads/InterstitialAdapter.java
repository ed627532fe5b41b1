/*
 * Loads and shows a TopOn interstitial for one ad slot and forwards its lifecycle to a request
 * listener. A request enters through requestAd or setRequestOptions, which call scheduleTimeout
 * and queue this adapter on an AdLoader. load, the AdLoader.Loader hook, builds an ATInterstitial
 * with a load-only listener and reports the ready ad, or a 12300 error, to the loader's callback.
 * notifySuccess then cancels sdkHelper, attaches the display listener from createListener and
 * shows the ad; failures pass through notifyError, which gives the caller code 12500. The display
 * listener records clicks and shows in AdStatsTracker, updates the shared eventBuilder and
 * forwards events to the caller.
 */
package ads;

import app.db.AdStatsTracker;

import ads3.AdSlotManager;

import ads3.AdListenerRegistrar;

import ads3.AdRequester;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.config2.AdReport;
import ad.config2.AdInfo;
import ad.config2.AdRequest;
import codec.StringDecoder;

/**
 * 插屏广告适配器
 * 职责：负责 TopOn 插屏广告的加载、厂商选择、以及界面展示
 */
public class InterstitialAdapter extends MediationAdapterBase implements 
        AdRequester,
        AdListenerRegistrar,
        AdLoader.Loader<ATInterstitial, AdRequester.AdRequestListener> {

    /**
     * Replaced on every load call; the load listener reads this field when its callback fires, not
     * a captured local.
     */
    public ATInterstitial interstitial;
    private AdLoader loader;

    public InterstitialAdapter(AdRequest adSlot, AdInfo adInfo, String seed, Activity activity) {
        super(adSlot, adInfo, seed, activity, true);
        // The ad type 5 used here is also passed to AdLoader and to markShown, so all three refer
        // to the same ad type.
        eventBuilder = AdReport.create(adSlot, 5, getAdSlot());
        String adPlatform = getAdSlot().getChannel();
        String adCodeId = getAdSlot().getAdId();

        // A null ad id becomes an empty string, so AdLoader always gets a non-null id.
        if (adCodeId == null) adCodeId = "";
        this.loader = new AdLoader<>(adPlatform, 5, adCodeId);
    }

    /**
     * 生成插屏事件监听器
     */
    private ATInterstitialExListener createListener(AdRequester.AdRequestListener callback) {
        // Only attached in notifySuccess, after the ad is ready, so load events are not handled
        // here.
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // Runs before the report so the report carries the network and ecpm of the ad that
                // was clicked.
                updateBidInfo(entity);
                reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) callback.onAdVideoBarClick();

                String showId = entity.getShowId();
                String platform = AdTools.NetworkUtils2.platformOf(entity.getNetworkFirmId());
                // The click is counted once against the id resolved from the network platform and
                // show id; onInterstitialAdShow resolves it the same way.
                String adParam = resolveRequestId(platform, showId);
                AdStatsTracker.getInstance().recordClick(adParam, 1, platform);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (callback != null) {
                    callback.onVideoStatus(InterstitialAdapter.this.getAdSlot().getAdId());
                }
            }

            // Left empty because load failures are handled by the listener set in load.
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                AdTools.Reporter.logMessage(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String constructMsg = String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                AdTools.Reporter.logMessage(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}) + constructMsg);
                // The formatted SDK code and error info become the message; notifyError gives the
                // caller code 12500.
                notifyError(12500, constructMsg, callback);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String platform = AdTools.NetworkUtils2.platformOf(entity.getNetworkFirmId());
                updateBidInfo(entity);
                String adParam = resolveRequestId(platform, showId);

                // The show is recorded with the unscaled ecpm string; only the value sent to the
                // callback is scaled below.
                AdStatsTracker.getInstance().recordShow(adParam, 1, ecpm, platform);
                reportAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "", adParam);
                AdTools.ConfigUtils.markShown(5);
                if (callback != null) {
                    // 价格按 100 倍换算，解析失败时按 0 处理
                    try {
                        // For example, an ecpm of 1.5 is sent as 150.0; a string that cannot be
                        // parsed is sent as 0.0.
                        double price = Double.parseDouble(ecpm);
                        ecpm = String.valueOf(price * 100.0);
                    } catch (Exception e) {
                        ecpm = String.valueOf(0.0);
                    }

                    callback.onAdShow(ecpm);
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context1, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
            }
        };
    }

    /**
     * 应用广告的 ecpm 信息到事件构建器
     */
    private void updateBidInfo(ATAdInfo entity) {
        // A null entity leaves eventBuilder unchanged.
        if (entity == null) {
            return;
        }
        // Bid details are written only when the builder's current platform equals one fixed
        // decoded value; any other platform is left as it is.
        if (this.eventBuilder != null && StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}).equals(this.eventBuilder.getPlatform())) {
            String platform = AdTools.NetworkUtils2.platformOf(entity.getNetworkFirmId());
            // An empty platform name would overwrite a usable one, so it is skipped.
            if (!AdTools.NetworkUtils2.isEmptyPlatform(platform)) {
                this.eventBuilder.platform(platform);
            }
            String ecpm = String.valueOf(entity.getEcpm());
            this.eventBuilder.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void cancelPendingLoad() {
        // Called on success and on both failure paths; nothing happens when sdkHelper is null.
        if (this.sdkHelper != null) {
            this.sdkHelper.cancel();
        }
    }

    @Override
    public void setRequestOptions(AdRequester.AdRequestListener callback, boolean shouldClear) {
        // When shouldClear is false the loader is stopped before the new request is queued;
        // requestAd always passes false.
        scheduleTimeout();
        if (!shouldClear) {
            this.loader.stop();
        }
        this.loader.enqueue(this, callback);
    }

    @Override
    public void notifyError(int code, String message, AdRequester.AdRequestListener callback) {
        // Reports first, then cancels sdkHelper, then informs the caller, so the report is sent
        // even when callback is null.
        reportSimpleAction(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), message);

        cancelPendingLoad();
        if (callback != null) {
            callback.onError(12500, message);
        }
    }

    @Override
    public void notifySuccess(ATInterstitial interstitial, AdRequester.AdRequestListener callback) {
        cancelPendingLoad();
        // A non-null interstitial that is not ready goes to notifyError instead of being shown.
        if (interstitial != null && interstitial.isAdReady()) {
            ATInterstitialExListener listener = createListener(callback);
            // Replacing the load listener before show means click, show and close events reach the
            // caller's listener.
            interstitial.setAdListener(listener);
            interstitial.show(getActivity());
        } else {
            notifyError(12500, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void registerListener(@NonNull AdSlotManager.AdSlotCallback container) {
        // Queues the same load through the loader, but with the slot manager's callback instead of
        // a request listener.
        loader.enqueueWithCallback(this, container);
    }

    @Override
    public void requestAd(AdRequester.AdRequestListener callback) {
        setRequestOptions(callback, false);
    }

    /**
     * 拉取插屏广告，结果回调给 callback
     */
    @Override
    public void load(final AdLoader.LoadCallback<ATInterstitial> callback) {
        // 创建对象
        this.interstitial = new ATInterstitial(getActivity(), getAdSlot().getAdId());
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // An ad whose loaded callback fires while isAdReady is false is reported as error
                // 12300, not as a success.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.onAdLoaded(getAdSlot().getAdId(), interstitial);
                    }
                } else {
                    if (callback != null) {
                        callback.onAdError(12300, StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // sdkHelper is cancelled before the error reaches the loader callback.
                cancelPendingLoad();
                if (callback != null) {
                    String constructMsg = String.format(StringDecoder.Decoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdError(12300, constructMsg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context1, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
            }
        });
        // The listener is attached before load starts so no load result is missed.
        interstitial.load();
    }
}
