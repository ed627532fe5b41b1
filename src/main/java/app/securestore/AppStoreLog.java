/*
 * Logging helpers that prefix every tag with "SecAppStore."; nothing is logged while the static
 * debug flag is false.
 */
package app.securestore;

import android.util.Log;

public class AppStoreLog {
    public static boolean debug;

    public static void logDebug(String tag, String msg) {
        if (debug) {
            String fullTag = "SecAppStore." + tag;
        }
    }

    /**
     * The throwable is passed to Log.e only when debug is true.
     */
    public static void logError(String tag, String msg, Throwable t) {
        if (debug)
            Log.e("SecAppStore." + tag, msg, t);
    }

}
