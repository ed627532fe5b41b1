package launch;

import android.content.Intent;

/**
 * The drama an activity was opened with (extra "drama", "<dramaId>_<episodeIndex>"), kept until the main screen,
 * after the splash, takes it.
 */
public final class LaunchParams {
    public static final String EXTRA_DRAMA = "drama";
    private static String dramaParam;

    public static void fromIntent(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_DRAMA)) {
            dramaParam = intent.getStringExtra(EXTRA_DRAMA);
        }
    }

    /**
     * The pending drama, handed out once; null when there is none.
     */
    public static String getDramaParam() {
        String value = dramaParam;
        dramaParam = null;
        return value;
    }

    private LaunchParams() {
    }
}
