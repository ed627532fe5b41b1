// Stand-in for the CSJ (Pangle) ad SDK (not served by any registry): a self-rendered native ad (large-image mode, no images); registering its views reports the show.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTNativeAd {
    protected final Context context;

    TTNativeAd(Context context) { this.context = context; }

    public int getImageMode() { return 3; }

    public String getTitle() { return "Ad"; }

    public String getDescription() { return "Ad"; }

    public Bitmap getAdLogo() { return null; }

    public List<TTImage> getImageList() { return Collections.emptyList(); }

    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_BROWSER; }

    public void setActivityForDownloadApp(Activity activity) {
    }

    /**
     * creativeViews get no listener here, so onAdCreativeClick never fires; the real SDK reports
     * clicks on those views through it.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (View v : clickViews) {
            v.setOnClickListener(view -> listener.onAdClicked(view, this));
        }
        TTAdNative.post(() -> listener.onAdShow(this));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
