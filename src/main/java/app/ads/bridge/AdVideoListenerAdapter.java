package app.ads.bridge;

import app.checkin2.CheckinCallback;

import adevents.AdCallbackHelper;
import adevents.AdEventHost;

public final class AdVideoListenerAdapter implements AdEventHost.AdVideoListener {
    public final CheckinCallback adRef;

    public AdVideoListenerAdapter(CheckinCallback adRef) {
        this.adRef = adRef;
    }


    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper.handleBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        adRef.handleResult(success, message);
    }

    @Override
    public void onVideoShow(String pageId) {
        AdCallbackHelper.handleShow(this, pageId);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackHelper.handleSkip(this);
    }
}
