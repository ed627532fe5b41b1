package app.activity.splash.helper;

import android.app.Activity;

import launch.LaunchParams;

/**
 * Keeps what a created activity was opened with over the splash: the drama to restore once the main screen shows.
 */
public final class SplashHelper {

    public static void handleActivity(Activity activity) {
        LaunchParams.fromIntent(activity.getIntent());
    }

    private SplashHelper() {
    }
}
