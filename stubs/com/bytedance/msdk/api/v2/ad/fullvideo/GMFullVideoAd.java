// Stand-in for the GroMore ad SDK (not served by any registry): a full-screen video; showing reports show, reward, completion and close on the main thread.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) { super(activity, adUnitId); }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        load(() -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) { this.listener = listener; }

    public void showFullAd(Activity activity) {
        post(() -> {
            if (listener == null) return;
            listener.onFullVideoAdShow();
            listener.onRewardVerify(new RewardItem());
            listener.onVideoComplete();
            listener.onFullVideoAdClosed();
        });
    }
}
