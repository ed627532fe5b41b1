/*
 * Connects ad video callbacks to an AdResponseHandler. Skip, show and bar-click events go to
 * static AdCallbackHelper methods, with this listener passed as the argument.
 */
package ad.callback;

import features.content.drama.playlet.ui.ad.AdResponseHandler;

import callback.AdCallbackHelper;
import callback.AdEventHost;

public final class AdResponseListener implements AdEventHost.AdVideoListener {
    private final AdResponseHandler callback;
    private final String adId;

    public AdResponseListener(AdResponseHandler callback, String adId) {
        this.callback = callback;
        this.adId = adId;
    }

    @Override public void onVideoSkip() { AdCallbackHelper.onVideoSkip(this); }
    @Override public void onVideoShow(String s) { AdCallbackHelper.onVideoShow(this, s); }
    @Override public void onAdVideoBarClick() { AdCallbackHelper.onAdVideoBarClick(this); }
    /**
     * Passes the result to the handler with the ad ID given at construction, so one handler can
     * tell apart responses from several listeners.
     */
    @Override public final void onResponse(boolean success, String message) {
        callback.handleResponse(adId, success, message);
    }
}
