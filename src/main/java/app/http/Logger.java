package app.http;

import android.util.Log;

/** Error logging of the HTTP layer. */
public class Logger {
    private static final String TAG = "Http";

    public static void error(Throwable t, String format, Object... args) {
        Log.e(TAG, String.format(java.util.Locale.US, format, args), t);
    }
}
