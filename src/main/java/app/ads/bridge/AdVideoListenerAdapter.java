/*
 * Routes ad video events for a CheckinCallback. Bar clicks, video shows and skips go to
 * AdCallbackHelper with this adapter as the source. The final response is the only event delivered
 * straight to the callback's handleResult, with its success flag and message.
 */
package app.ads.bridge;

import app.checkin2.CheckinCallback;

import callback.AdCallbackHelper;
import callback.AdEventHost;

public final class AdVideoListenerAdapter implements AdEventHost.AdVideoListener {
    public final CheckinCallback adRef;

    public AdVideoListenerAdapter(CheckinCallback adRef) {
        this.adRef = adRef;
    }


    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        adRef.handleResult(success, message);
    }

    @Override
    public void onVideoShow(String pageId) {
        AdCallbackHelper.onVideoShow(this, pageId);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackHelper.onVideoSkip(this);
    }
}
