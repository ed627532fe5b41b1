/*
 * Loads one native ad per showBanner call through the mediation SDK, sized from the task's pixel
 * width and height converted to dp. It forwards click and show events to the caller's listener and
 * binds the ad into the container. The loaded ad is kept in nativeAd so release can destroy it.
 * loadBanner ignores onlyPreload and shows at once.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.config2.AdInfo;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import ad.reward.NativeAdBinder;
import ads3.BannerLoader;

/**
 * GroMore (mediation) feed ad: one self-rendered native ad loaded for the slot and bound into the
 * container by NativeAdBinder.
 */
public class AppSignatureUtil extends MediationAdapterBase implements BannerLoader {
    private GMNativeAd nativeAd;

    public AppSignatureUtil(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        // The report builder uses ad type 0, the same type passed to NativeAdBinder when binding.
        this.eventBuilder = AdReport.create(request, 0, getAdSlot());
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull AdBannerListener listener, boolean onlyPreload) {
        showBanner(container, listener);
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull AdBannerListener listener) {
        GMUnifiedNativeAd loader = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());
        // The SDK slot takes dp, so the task's pixel size is converted first. setAdCount(1) asks
        // for a single ad.
        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setImageAdSize(AdTools.ScreenUtil.pxToDp(getActivity(), taskInfo.getAdWidth()), AdTools.ScreenUtil.pxToDp(getActivity(), taskInfo.getAdHeight()))
                .setAdCount(1)
                .build();
        loader.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // An empty success list is reported as no-fill through the same onError path as a
                // failed load.
                if (ads.isEmpty()) {
                    listener.onError(AdError.ERROR_CODE_NO_AD, "no ad");
                    return;
                }
                // Only the first ad is used. It is stored in the field so release can destroy it
                // later.
                nativeAd = ads.get(0);
                // The listener is set before binding, so events from the bound view already reach
                // the caller's listener.
                nativeAd.setNativeAdListener(new GMNativeAdListener() {
                    @Override
                    public void onAdClick() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow() {
                        listener.onAdShow();
                    }
                });
                NativeAdBinder.bindNativeAd(getActivity(), 0, container, nativeAd, null);
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                listener.onError(adError.code, adError.message);
            }
        });
    }

    @Override
    public void release() {
        // Null while no ad has loaded, so calling release before a load, or after a failed one,
        // does nothing.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
