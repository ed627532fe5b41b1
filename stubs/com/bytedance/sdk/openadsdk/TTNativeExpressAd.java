// Stand-in for the CSJ (Pangle) ad SDK (not served by any registry): a template (express) ad; rendering hands out a placeholder view, then reports the show
// (an interaction ad reports show and dismiss when shown).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    private final Context context;
    private final boolean interaction;
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context, boolean interaction) {
        this.context = context;
        this.interaction = interaction;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }

    /**
     * Ignored here, so no dislike dialog opens and the callback is never called, unlike the real
     * SDK.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_BROWSER; }

    public void render() {
        view = TTSplashAd.placeholder(context);
        TTAdNative.post(() -> {
            if (listener == null) return;
            // Reports a 0 by 0 size here; the real SDK passes the rendered width and height.
            listener.onRenderSuccess(view, 0, 0);
            if (!interaction) listener.onAdShow(view, getInteractionType());
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        TTAdNative.post(() -> {
            if (listener == null) return;
            listener.onAdShow(view, getInteractionType());
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
    }

    public void destroy() {
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
