/*
 * Bridges ad video events back to a RingtoneSetter: it keeps the ringtone's id, name and URL so
 * that, when the ad reports its result, the setter can resume the ringtone flow for that same
 * tone.
 */
package app.ringtone;

import callback.AdCallbackHelper;
import callback.AdEventHost;

public final class RingAdCallback implements AdEventHost.AdVideoListener {

    public final RingtoneSetter owner;
    public final String ringToneId;
    public final String ringToneName;
    public final String ringToneUrl;

    public RingAdCallback(RingtoneSetter owner, String ringToneId, String ringToneName, String ringToneUrl) {
        this.owner = owner;
        this.ringToneId = ringToneId;
        this.ringToneName = ringToneName;
        this.ringToneUrl = ringToneUrl;
    }

    @Override
    public void onVideoSkip() {
        AdCallbackHelper.onVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper.onAdVideoBarClick(this);
    }

    @Override
    public void onVideoShow(String str) {
        AdCallbackHelper.onVideoShow(this, str);
    }

    /**
     * Hands the ad outcome with the stored ringtone fields to the owner, which then starts the
     * permission flow.
     */
    @Override
    public final void onResponse(boolean z, String str) {
        this.owner.onRingResponse(this.ringToneId, this.ringToneName, this.ringToneUrl, z, str);
    }
}
