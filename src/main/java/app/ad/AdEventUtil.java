package app.ad;

import callback.AdEventHost;

/**
 * The default handling of the optional events of {@link AdEventHost.InteractionListener}, which
 * listeners that only care for the outcome hand on here (as callback.AdCallbackHelper does for video
 * listeners): none of them needs any action.
 */
public final class AdEventUtil {

    public static void dispatchError(AdEventHost.InteractionListener listener, int code, String message) {
    }

    public static void dispatchShow(AdEventHost.InteractionListener listener) {
    }

    public static void dispatchClick(AdEventHost.InteractionListener listener) {
    }
}
