package callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * A preloaded CSJ full-screen video, or why none could be loaded.
 */
public interface FullScreenVideoCallback extends RequestCallback {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
