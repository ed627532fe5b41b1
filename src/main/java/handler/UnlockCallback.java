package handler;

import callback.AdEventHost;
import main.client.feature.guide.ui.recommend.DramaGuideActivity;

/**
 * Reward ad result of the recommended-drama guide: unlocks the chosen drama on success.
 */
public final class UnlockCallback implements AdEventHost.AdVideoListener {
    public final DramaGuideActivity owner;
    public final String id;

    public UnlockCallback(DramaGuideActivity owner, String id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onResponse(boolean success, String message) {
        owner.onUnlockSuccess(id, success, message);
    }
}
