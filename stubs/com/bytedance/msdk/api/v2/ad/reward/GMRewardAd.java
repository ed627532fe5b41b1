// Stand-in for the GroMore ad SDK (not served by any registry): a rewarded video; showing reports show, reward, completion and close on the main thread.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends TTLoadBase {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) { super(activity, adUnitId); }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) { this.listener = listener; }

    public void showRewardAd(Activity activity) {
        post(() -> {
            if (listener == null) return;
            listener.onRewardedAdShow();
            listener.onRewardVerify(new RewardItem());
            listener.onVideoComplete();
            listener.onRewardedAdClosed();
        });
    }
}
