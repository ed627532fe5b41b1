/*
 * Shares one process-wide SharedPreferences file named secure_appstore_cache, opened lazily on the
 * first request.
 */
package app.securestore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class SecurePreferences {
    /**
     * Volatile so the double-checked locking below publishes the fully opened preferences to other
     * threads.
     */
    private static volatile SharedPreferences prefs;

    @NonNull
    public static SharedPreferences getPrefs(Context ctx) {
        if (SecurePreferences.prefs == null) {
            synchronized (SecurePreferences.class) {
                if (SecurePreferences.prefs == null) {
                    // The context from the first caller opens the file in MODE_PRIVATE; contexts
                    // passed on later calls are ignored.
                    SecurePreferences.prefs = ctx.getSharedPreferences("secure_appstore_cache", Context.MODE_PRIVATE);
                }
            }
        }
        return SecurePreferences.prefs;
    }
}
