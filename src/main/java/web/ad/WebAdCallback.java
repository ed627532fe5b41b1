/*
 * Adapts video ad events to a WebAdBridge. Show, bar-click and skip events are forwarded to
 * AdCallbackHelper with this callback. onResponse hands the final result to the owner's
 * handleResponse, which sends the openVideoAd script to the page.
 */
package web.ad;

import callback.AdCallbackHelper;
import callback.AdEventHost;

/**
 * 视频广告回调，转发到 WebView 业务协议
 */
public final class WebAdCallback implements AdEventHost.AdVideoListener {

    public final WebAdBridge owner;

    public WebAdCallback(WebAdBridge owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoShow(String reminderText) {
        AdCallbackHelper.onVideoShow(this, reminderText);
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper.onAdVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackHelper.onVideoSkip(this);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        owner.handleResponse(success, msg);
    }
}
