// Stand-in for the device OAID library (reads the advertising id from the phone vendor's service,
// which does not exist here): no device supports it, and a fetch reports an error.
package oaid;

import android.content.Context;

public final class SupportChecker {
    public static boolean isSupported(Context context) {
        return false;
    }

    public static void fetchOaid(Context context, OaidResultListener listener) {
        listener.onOAIDGetError(new UnsupportedOperationException("OAID service not available"));
    }
}
