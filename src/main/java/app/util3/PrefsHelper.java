/*
 * Reads int and string values from one private preferences file and writes string values to it;
 * every call opens the file through prefs, so all methods share one store.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

/** Small values kept in the app's shared preferences. */
public final class PrefsHelper {
    private static final String FILE = "qfq_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int loadInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static String loadString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        // apply writes to disk in the background, so a loadString right after sees the new value
        // at once, but the write can be lost if the process dies first.
        prefs(context).edit().putString(key, value).apply();
    }
}
