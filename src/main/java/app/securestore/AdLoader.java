package app.securestore;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads the stored app-store value from the given preferences, or from the secure store when none are given. */
class AdLoader {
    static final String KEY = "value";

    static String load(Context ctx, SharedPreferences prefs) {
        SharedPreferences source = prefs != null ? prefs : SecurePreferences.getPrefs(ctx);
        return source.getString(KEY, "");
    }
}
