package loader;

import android.app.Activity;

/**
 * The app-wide loader that the home page, the settings' version row, the red packet and the web
 * bridge call. Nothing in the tree says what it loads or which server request it makes, so its
 * calls do nothing yet.
 */
public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void preload(Activity activity, boolean show) {
    }

    public void showAd(Activity activity, boolean show) {
    }

    public void checkUpdate(Activity activity, boolean manual) {
    }

    public void onVideoShow(Activity activity) {
    }
}
