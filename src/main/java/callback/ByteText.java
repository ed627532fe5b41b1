/*
 * Adapts the SDK start result to SplashManager: only a success turns on background splash tracking
 * for the application, and messages are ignored.
 */
package callback;

import android.app.Application;

import adconfig.AdCallback;
import branebex.rvfh0.rrpc6.splash.SplashManager;

/**
 * Registered by SplashManager.initWithConfig: once the SDK start succeeds, background splashes are tracked.
 */
public class ByteText implements AdCallback {
    private final SplashManager manager;
    private final Application application;

    public ByteText(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onResult(boolean success) {
        // A failed start leaves tracking off, and nothing here retries it.
        if (success) {
            manager.registerBackgroundTracking(application, true);
        }
    }
}
