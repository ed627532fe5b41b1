/*
 * Keeps a DramaGuideActivity and a content id. When the reward ad reports, it hands the id, the
 * success flag and the message to the activity's onUnlockResult.
 */
package unlock;

import callback.AdEventHost;
import drama.video.app.main.ui.guide.DramaGuideActivity;

/**
 * Reward ad result of the recommended-drama guide (content SDK dramas).
 */
public final class UnlockResultListener implements AdEventHost.AdVideoListener {
    public final DramaGuideActivity owner;
    public final long contentId;

    public UnlockResultListener(DramaGuideActivity owner, long contentId) {
        this.owner = owner;
        this.contentId = contentId;
    }

    @Override
    public void onResponse(boolean success, String message) {
        owner.onUnlockResult(contentId, success, message);
    }
}
