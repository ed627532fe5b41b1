package callback;

import com.obnelia.main.ui.activity.MainSplashActivity;

/**
 * The full-screen video shown after the splash: when it ends the main screen runs its next task.
 */
public class FullscreenAdCallback implements AdEventHost.AdVideoListener {
    private final MainSplashActivity activity;

    public FullscreenAdCallback(MainSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.onStateChanged(success, message);
    }
}
