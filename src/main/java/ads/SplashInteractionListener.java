/*
 * Passes user and lifecycle events of a shown splash ad to the container listener, reporting each
 * event through the adapter first. A click maps to onAdClicked, a skip to onReady, and the end of
 * the countdown to onTimeout. Each show event reports an error code for the slot's channel, but
 * only the first show calls onReport.
 */
package ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import codec.StringDecoder;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener{

    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener splashLoadListener) {
        this.loadListener = splashLoadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.adapter.reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "" + type);
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.adapter.reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "" + type);

        // The adShown flag is checked and then set, so onReport fires once per adapter even if the
        // SDK calls onAdShow more than once.
        if (!SplashAdAdapter2.getAdShown(loadListener.adapter)) {
            loadListener.listener.onReport(null, null);
            SplashAdAdapter2.setAdShown(loadListener.adapter, true);
        }
        loadListener.adapter.reportErrorCode(loadListener.adapter.getAdSlot().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        loadListener.adapter.reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // A skip ends the ad through onReady, not through the timeout callback.
        loadListener.listener.onReady();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.adapter.reportSimpleAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        loadListener.listener.onTimeout();
    }
}
