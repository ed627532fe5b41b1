package app.adlistener;

import app.checkin.ui.CheckinDialogActivity;

import adevent.AdEventDispatcher;
import callback.AdEventHost;

public final class AdEventForwarder implements AdEventHost.InteractionListener {

    public final CheckinDialogActivity delegate;

    public AdEventForwarder(CheckinDialogActivity activity) {
        delegate = activity;
    }

    @Override
    public void onAdShow() {
        AdEventDispatcher.dispatchShow(this);
    }

    @Override
    public void onAdClicked() {
        AdEventDispatcher.dispatchClick(this);
    }

    @Override
    public final void onResponse(boolean success) {
        delegate.closeAndExit(success);
    }

    @Override
    public void onError(int code, String message) {
        AdEventDispatcher.dispatchError(this, code, message);
    }
}
