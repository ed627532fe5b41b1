// Stand-in for the GroMore ad SDK (not served by any registry): base of a custom-network native ad that reports its events to the mediation.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;

public abstract class GMCustomNativeAd {
    public abstract View getExpressView();

    public abstract GMAdConstant.AdIsReadyStatus isReadyStatus();

    public void render() {
    }

    public boolean hasDislike() {
        return false;
    }

    public void onDestroy() {
    }

    public final void callNativeAdShow() {
    }

    public final void callNativeAdClick() {
    }

    public final void callNativeVideoStart() {
    }

    public final void callNativeVideoCompleted() {
    }

    public final void callNativeRenderSuccess(float width, float height) {
    }
}
