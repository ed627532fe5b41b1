/*
 * Reward video listener that passes each success flag and message unchanged to the owning
 * hot-drama guide activity's onRewardFinished.
 */
package handler;

import callback.AdEventHost;
import main.client.feature.guide.ui.recommend.HotDramaGuideActivity;

/**
 * Reward ad result of the hot-drama guide.
 */
public final class RewardCallback implements AdEventHost.AdVideoListener {
    public final HotDramaGuideActivity owner;

    public RewardCallback(HotDramaGuideActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean success, String message) {
        owner.onRewardFinished(success, message);
    }
}
