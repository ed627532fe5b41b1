/*
 * Bridges ad interaction events to a NewcomerRewardDialog. Click, show and error events go to
 * AdEventUtil with this adapter as the source. Only the response result reaches the dialog,
 * closing it with the success flag.
 */
package app.ads.bridge;

import app.checkin2.NewcomerRewardDialog;

import callback.AdEventHost;
import app.ad.AdEventUtil;

public final class AdListenerAdapter implements AdEventHost.InteractionListener {
    public final NewcomerRewardDialog adRef;

    public AdListenerAdapter(NewcomerRewardDialog adRef) {
        this.adRef = adRef;
    }


    @Override
    public void onAdClicked() {
        AdEventUtil.dispatchClick(this);
    }

    @Override
    public void onAdShow() {
        AdEventUtil.dispatchShow(this);
    }

    @Override
    public void onError(int code, String msg) {
        AdEventUtil.dispatchError(this, code, msg);
    }

    @Override
    public final void onResponse(boolean success) {
        adRef.close(success);
    }
}
