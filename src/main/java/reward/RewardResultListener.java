/*
 * Carries a KsDramaListActivity together with the content item and tube-page reward callback it
 * was created for. When the ad reports, it passes them with the success flag to the activity's
 * handleRewardResult; the message argument is not passed on.
 */
package reward;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsTubePage;

import app.drama.feature.video.ui.dialog.KsDramaListActivity;
import callback.AdEventHost;

/**
 * Unlock ad result of a locked Kuaishou episode: reported to the tube page's reward callback.
 */
public final class RewardResultListener implements AdEventHost.AdVideoListener {
    public final KsDramaListActivity owner;
    public final KsContentPage.ContentItem contentItem;
    public final KsTubePage.RewardCallback rewardCallback;

    public RewardResultListener(KsDramaListActivity owner, KsContentPage.ContentItem contentItem,
                                KsTubePage.RewardCallback rewardCallback) {
        this.owner = owner;
        this.contentItem = contentItem;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        owner.handleRewardResult(success, contentItem, rewardCallback);
    }
}
