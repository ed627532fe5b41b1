/*
 * Adapts AdEventHost.InteractionListener callbacks for a CheckinDialogActivity. Show, click and
 * error events are passed, with this forwarder, to AdEventUtil, while the response result goes
 * straight to the activity's closeAndExit.
 */
package app.adlistener;

import app.checkin.ui.CheckinDialogActivity;

import app.ad.AdEventUtil;
import callback.AdEventHost;

public final class AdEventForwarder implements AdEventHost.InteractionListener {

    public final CheckinDialogActivity delegate;

    public AdEventForwarder(CheckinDialogActivity activity) {
        delegate = activity;
    }

    @Override
    public void onAdShow() {
        AdEventUtil.dispatchShow(this);
    }

    @Override
    public void onAdClicked() {
        AdEventUtil.dispatchClick(this);
    }

    @Override
    public final void onResponse(boolean success) {
        delegate.closeAndExit(success);
    }

    @Override
    public void onError(int code, String message) {
        AdEventUtil.dispatchError(this, code, message);
    }
}
