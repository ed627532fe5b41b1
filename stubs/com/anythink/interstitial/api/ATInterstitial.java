// Stand-in for the Anythink (TopOn) ad SDK (not served by any registry): an interstitial; loads succeed unless the placement id is empty, showing reports show,
// video start and end, then close on the main thread.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) { this.placementId = placementId; }

    public void setAdListener(ATInterstitialExListener listener) { this.listener = listener; }

    public void load() {
        ATAdInfo.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) listener.onInterstitialAdLoadFail(new AdError("4001", "empty placement id"));
                return;
            }
            ready = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() { return ready; }

    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        ATAdInfo.post(() -> {
            if (listener == null) return;
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
            listener.onInterstitialAdVideoEnd(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
