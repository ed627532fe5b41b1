package reward;

import com.bytedance.sdk.dp.IDPDramaListener;

import callback.AdEventHost;
import quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama.DramaUnlockBlockView;

/**
 * Unlock ad result for DramaUnlockBlockView: the episode index and the content SDK's callback go
 * back with the outcome.
 */
public final class RewardAdCallback implements AdEventHost.AdVideoListener {
    public final DramaUnlockBlockView owner;
    public final int index;
    public final IDPDramaListener.Callback callback;

    public RewardAdCallback(DramaUnlockBlockView owner, int index, IDPDramaListener.Callback callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        owner.onRewardResult(success, index, callback);
    }
}
