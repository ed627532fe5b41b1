package handler;

import app.drama.library.core.view.BlockView;
import callback.AdEventHost;

/**
 * Unlock ad result for BlockView: hands the outcome to the block view with the caller's listener.
 */
public final class UnlockResponseHandler implements AdEventHost.AdVideoListener {
    public final BlockView owner;
    public final BlockView.RewardListener listener;

    public UnlockResponseHandler(BlockView owner, BlockView.RewardListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String message) {
        owner.deliverResult(listener, success, message);
    }
}
