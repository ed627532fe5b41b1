// Stand-in for the GroMore ad SDK (not served by any registry): a self-rendered native ad (large-image mode, plain texts, no images); registering its views reports the show.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdDislike;

import java.util.Collections;
import java.util.List;

public class GMNativeAd {
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int INTERACTION_TYPE_BROWSER = 3;
    private final GMAdEcpmInfo ecpmInfo;
    private GMNativeAdListener listener;
    private boolean destroyed;

    public GMNativeAd(String adUnitId) { this.ecpmInfo = new GMAdEcpmInfo(adUnitId); }

    public void setNativeAdListener(GMNativeAdListener listener) { this.listener = listener; }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        for (View v : clickViews) {
            v.setOnClickListener(view -> {
                if (listener != null) listener.onAdClick();
            });
        }
        TTLoadBase.post(() -> {
            if (listener != null && !destroyed) listener.onAdShow();
        });
    }

    public GMAdEcpmInfo getShowEcpm() { return ecpmInfo; }

    public GMAdEcpmInfo getBestEcpm() { return ecpmInfo; }

    public boolean isExpressAd() { return false; }

    public int getAdImageMode() { return IMAGE_MODE_LARGE_IMG; }

    public int getInteractionType() { return INTERACTION_TYPE_BROWSER; }

    /**
     * Title, description, source and action text are fixed "Ad" here, and the icon, image URL and
     * image list are empty, whereas the SDK returns the loaded creative's content.
     */
    public String getTitle() { return "Ad"; }

    public String getDescription() { return "Ad"; }

    public String getSource() { return "Ad"; }

    public String getActionText() { return "Ad"; }

    public String getIconUrl() { return null; }

    public String getImageUrl() { return null; }

    public List<String> getImageList() { return Collections.emptyList(); }

    public boolean hasDislike() { return true; }

    public GMAdDislike getDislikeDialog(Activity activity) { return new GMAdDislike(); }

    public void destroy() { destroyed = true; }
}
