package callback;

/**
 * The default handling of the optional events of {@link AdEventHost.AdVideoListener}, which listeners that only
 * care for the outcome hand on here: none of them needs any action.
 */
public final class AdCallbackHelper {

    public static void onVideoShow(AdEventHost.AdVideoListener listener, String info) {
    }

    public static void onVideoSkip(AdEventHost.AdVideoListener listener) {
    }

    public static void onAdVideoBarClick(AdEventHost.AdVideoListener listener) {
    }
}
