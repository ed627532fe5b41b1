package app.util3;

import app.feed.UrlConfig;

/**
 * Web addresses of the app's own H5 pages, on the web host UrlConfig chooses (read once, when the
 * class is first used).
 */
public final class AppConstants {
    public static final String BASE_URL = UrlConfig.getWebHost();

    /** The web tab's page when it was given no address of its own. */
    public static final String defaultStartUrl = BASE_URL + "page/home";

    /** The same, while the ad settings are on. */
    public static final String adStartUrl = BASE_URL + "game/home";
}
