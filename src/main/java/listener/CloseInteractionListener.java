package listener;

import app.checkin2.NewcomerRewardDialog;
import callback.AdEventHost;

/**
 * The interaction ad asked for when the newcomer reward dialog is closed: once it answers, the
 * dialog closes (once) without the reward.
 */
public class CloseInteractionListener implements AdEventHost.InteractionListener {
    private final NewcomerRewardDialog dialog;
    private boolean closed;

    public CloseInteractionListener(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean hasAd) {
        closeOnce();
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String message) {
        closeOnce();
    }

    private void closeOnce() {
        if (!closed) {
            closed = true;
            dialog.close(false);
        }
    }
}
