package app.ads.bridge;

import app.checkin2.NewcomerRewardDialog;

import callback.AdEventHost;
import adevents.AdListenerHelper;

public final class AdListenerAdapter implements AdEventHost.InteractionListener {
    public final NewcomerRewardDialog adRef;

    public AdListenerAdapter(NewcomerRewardDialog adRef) {
        this.adRef = adRef;
    }


    @Override
    public void onAdClicked() {
        AdListenerHelper.handleClick(this);
    }

    @Override
    public void onAdShow() {
        AdListenerHelper.handleShow(this);
    }

    @Override
    public void onError(int code, String msg) {
        AdListenerHelper.handleError(this, code, msg);
    }

    @Override
    public final void onResponse(boolean success) {
        adRef.close(success);
    }
}
