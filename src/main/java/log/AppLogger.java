/*
 * Static wrappers sending a tag and message to Android's Log at info or error level.
 */
package log;

import android.util.Log;

/** Tagged logging to logcat. */
public class AppLogger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
