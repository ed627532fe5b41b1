// Stand-in for the CSJ (Pangle) ad SDK (not served by any registry): a splash ad; its view is a placeholder, and setting the listener reports show, then time over.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    private final View view;

    TTSplashAd(Context context) { view = placeholder(context); }

    static View placeholder(Context context) {
        TextView v = new TextView(context);
        v.setText("Ad");
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(Color.DKGRAY);
        return v;
    }

    public View getSplashView() { return view; }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        TTAdNative.post(() -> {
            listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_BROWSER);
            listener.onAdTimeOver();
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
