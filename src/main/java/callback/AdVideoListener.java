package callback;

import client.drama.module.feature.ui.guide.BaseGuideActivity;

/**
 * Reward ad result of a guide screen (BaseGuideActivity): unlocks the drama on success.
 */
public final class AdVideoListener implements AdEventHost.AdVideoListener {
    public final BaseGuideActivity owner;
    public final String compilationsId;

    public AdVideoListener(BaseGuideActivity owner, String compilationsId) {
        this.owner = owner;
        this.compilationsId = compilationsId;
    }

    @Override
    public void onResponse(boolean success, String message) {
        owner.onUnlockAction(compilationsId, success, message);
    }
}
