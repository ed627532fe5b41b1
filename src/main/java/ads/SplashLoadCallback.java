/*
 * Receives the SDK's splash load result for one wrapper and listener pair. A timeout fails at
 * once, a load error is posted as a LoadFailTask through a DelayedRunner, and a success hands the
 * wrapper's current ad to showSplashAd.
 */
package ads;

import ad.promo.DelayedRunner;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import ads3.AdContainer.AdContainerListener;
import codec.StringDecoder;

public class SplashLoadCallback implements GMSplashAdLoadCallback {

    public final AdContainerListener listener;
    public final SplashAdWrapper wrapper;

    public SplashLoadCallback(SplashAdWrapper wrapper, AdContainerListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public void onAdLoadTimeout() {
        wrapper.notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError error) {
        // The failure is posted instead of handled inline, so the error report runs later through
        // DelayedRunner.
        new DelayedRunner().post(new LoadFailTask(this, error));
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // Reads the wrapper's current splashAd, which is the ad that the latest attach created.
        wrapper.showSplashAd(SplashAdWrapper.getSplashAd(wrapper), listener);
    }
}
