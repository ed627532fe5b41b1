/*
 * Reads a stored string through AdLoader, always handing over the application context; the default
 * variant passes null preferences.
 */
package app.securestore;

import android.content.Context;
import android.content.SharedPreferences;

public class SecureStoreAccess {
    public static String readValue(Context ctx, SharedPreferences prefs) { return AdLoader.load(ctx.getApplicationContext(), prefs); }
    public static String readDefaultValue(Context ctx) { return readValue(ctx, null); }
}
