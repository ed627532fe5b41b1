package callback;

import com.obnelia.main.ui.activity.MainSplashActivity;

/**
 * The interaction ad shown after the splash: when it ends (or there is none) the main screen runs its next task.
 */
public class InteractionAdCallback implements AdEventHost.InteractionListener {
    private final MainSplashActivity activity;

    public InteractionAdCallback(MainSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean hasAd) {
        activity.onStateChanged(hasAd, null);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String message) {
        activity.onStateChanged(false, message);
    }
}
