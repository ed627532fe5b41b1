// Stand-in for the CSJ (Pangle) ad SDK (not served by any registry): a feed ad; its video view is a placeholder.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context) { super(context); }

    public void setVideoAdListener(VideoAdListener listener) {
    }

    public View getAdView() { return TTSplashAd.placeholder(context); }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
