package reward;

import callback.AdEventHost;
import drama.video.app.main.ui.guide.HotDramaGuideActivity;

/**
 * Reward ad of the hot-drama guide: once watched, the drama opens.
 */
public final class RewardAdListener implements AdEventHost.AdVideoListener {
    public final HotDramaGuideActivity owner;

    public RewardAdListener(HotDramaGuideActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean success, String message) {
        if (success) {
            owner.recordAndFinish();
        }
    }
}
