/*
 * Wraps another NativeAdListener and forwards each of the four callbacks to it inside a try block.
 * Anything the delegate throws, Errors included, is reported through Reporter.logMessage and never
 * reaches the ad code that invoked the callback.
 */
package ads2;

import java.util.List;

import aderror.AdError;
import ads.AdTools.Reporter;

public class SafeNativeAdListener implements NativeAdListener {
    private NativeAdListener delegate;

    public SafeNativeAdListener(NativeAdListener delegate) {
        this.delegate = delegate;
    }

    /**
     * 广告加载成功
     */
    @Override
    public void onADLoaded(List<AdRequestBuilder> adList) {
        try {
            delegate.onADLoaded(adList);
        } catch (Throwable e) {
            // The "" + concatenation turns a null exception message into the text "null" instead
            // of passing null on.
            Reporter.logMessage("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    /**
     * 广告加载失败
     */
    @Override
    public void onAdFailed(AdError adError) {
        try {
            delegate.onAdFailed(adError);
        } catch (Throwable e) {
            Reporter.logMessage("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    /**
     * 广告点击
     */
    @Override
    public void onAdClicked(AdRequestBuilder request) {
        try {
            delegate.onAdClicked(request);
        } catch (Throwable e) {
            Reporter.logMessage("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    /**
     * 广告曝光
     */
    @Override
    public void onAdShown(AdRequestBuilder request) {
        try {
            delegate.onAdShown(request);
        } catch (Throwable e) {
            Reporter.logMessage("SafeNativeAdListener", "" + e.getMessage());
        }
    }
}
