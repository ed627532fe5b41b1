// Stand-in for the Anythink (TopOn) ad SDK (not served by any registry): a loaded native ad; rendering puts a placeholder in the ad view, preparing it reports the impression.
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final String placementId;
    private ATNativeEventExListener listener;

    public NativeAd(String placementId) { this.placementId = placementId; }

    public void setNativeEventListener(ATNativeEventExListener listener) { this.listener = listener; }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        View content = selfRenderView;
        if (content == null) {
            TextView text = new TextView(view.getContext());
            text.setText("Ad");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(Color.DKGRAY);
            content = text;
        }
        view.removeAllViews();
        view.addView(content);
    }

    public void prepare(ATNativeAdView view, Object prepareInfo) {
        ATAdInfo.post(() -> {
            if (listener != null) listener.onAdImpressed(view, new ATAdInfo(placementId));
        });
    }
}
