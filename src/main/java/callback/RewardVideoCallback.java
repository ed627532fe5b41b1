package callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * A preloaded CSJ reward video, or why none could be loaded.
 */
public interface RewardVideoCallback extends RequestCallback {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
