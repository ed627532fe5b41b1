package callback;

import adconfig.AdCallback;
import com.obnelia.main.ui.activity.MainSplashActivity;

/**
 * Tells the main screen how the SDK start and login ended (at once if they already have).
 */
public class WeChatInitCallback implements AdCallback {
    private final MainSplashActivity activity;
    private final boolean showHome;

    public WeChatInitCallback(MainSplashActivity activity, boolean showHome) {
        this.activity = activity;
        this.showHome = showHome;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onResult(boolean success) {
        activity.onInitFlowChanged(showHome, success);
    }
}
