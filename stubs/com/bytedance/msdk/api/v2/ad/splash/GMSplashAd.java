// Stand-in for the GroMore ad SDK (not served by any registry): a splash ad; showing puts a placeholder in the container and reports show, then dismiss.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends TTLoadBase {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) { super(activity, adUnitId); }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo requestInfo, GMSplashAdLoadCallback callback) {
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void setAdSplashListener(GMSplashAdListener listener) { this.listener = listener; }

    public void showAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(placeholder(container.getContext()), new ViewGroup.LayoutParams(-1, -1));
        post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onAdDismiss();
        });
    }
}
