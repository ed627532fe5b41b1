// Stand-in for the GroMore ad SDK (not served by any registry): a banner ad; its view is a placeholder and handing it out reports the show.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends TTLoadBase {
    private GMBannerAdListener listener;

    public GMBannerAd(Activity activity, String adUnitId) { super(activity, adUnitId); }

    public void setAdBannerListener(GMBannerAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        load(callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    public View getBannerView() {
        if (!ready) return null;
        post(() -> {
            if (listener != null) listener.onAdShow();
        });
        return placeholder(activity);
    }
}
