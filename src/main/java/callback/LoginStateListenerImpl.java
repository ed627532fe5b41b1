package callback;

import adconfig.AdCallback;
import app.splash.SplashActivity;

/**
 * Hands the login result of WeChatLoginManager to the splash screen.
 */
public class LoginStateListenerImpl implements AdCallback {
    private final SplashActivity activity;

    public LoginStateListenerImpl(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onResult(boolean success) {
        activity.onWeChatLoginResult(success);
    }
}
