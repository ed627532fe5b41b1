/*
 * Wraps another SplashAdListener and forwards each of its four callbacks to it. Any Throwable the
 * delegate throws is caught and its message logged through Reporter.log under a fixed tag, so the
 * caller never sees it.
 */
package ads.splash;

import ads.AdTools.Reporter;

public class SafeSplashAdListener implements SplashAdListener {

    private SplashAdListener delegate;

    public SafeSplashAdListener(SplashAdListener delegate) {
        // The delegate is not null-checked, so a null delegate makes each call throw a
        // NullPointerException, which the catch block then logs.
        this.delegate = delegate;
    }

    @Override
    public void onADPresent() {
        try {
            delegate.onADPresent();
        } catch (Throwable e) {
            // Appending an empty string turns a null message into the text "null" before logging.
            Reporter.log("SafeSplashAdListener", e.getMessage() + "");
        }

    }

    @Override
    public void onADClicked() {
        try {
            delegate.onADClicked();
        } catch (Throwable e) {
            Reporter.log("SafeSplashAdListener", e.getMessage() + "");
        }

    }

    @Override
    public void onADDismissed() {
        try {
            delegate.onADDismissed();
        } catch (Throwable e) {
            Reporter.log("SafeSplashAdListener", e.getMessage() + "");
        }

    }

    @Override
    public void setListener(app.admodel.ByteText byteText) {
        try {
            delegate.setListener(byteText);
        } catch (Throwable e) {
            Reporter.log("SafeSplashAdListener", e.getMessage() + "");
        }
    }
}
