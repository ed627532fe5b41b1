package callback;

import adconfig.AdCallback;
import app.activity.BaseMainActivity;

/**
 * The main screen's login callback: once the login has ended (at once if it already has), the main
 * screen finishes its startup and loads its tabs.
 */
public class MainLoginListener implements AdCallback {
    private final BaseMainActivity activity;

    public MainLoginListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onResult(boolean success) {
        activity.onStartupFinished(success);
    }
}
