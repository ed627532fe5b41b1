/*
 * Keeps one SharedPreferences file named aegis in a static field, created on the first getPrefs
 * call and reused afterward, and every getter and setter reaches it through getPrefs. Writes use
 * edit() and apply(), so the in-memory value changes at once while the disk write happens in the
 * background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * SharedPreferences 封装。
 * <ul>
 *   <li>存储位置：API 24 及以上用设备保护存储，低版本用应用上下文的存储</li>
 *   <li>内存缓存：缓存单个 SharedPreferences 实例，避免重复开销</li>
 *   <li>便捷方法：getString/getInt/getLong/putString/putInt/putLong/remove/clearAll</li>
 * </ul>
 */
public class AegisPrefs {
    private static final String PREFS_NAME = "aegis";

    /**
     * Set once and never cleared, so the Context given on the first call fixes the storage and
     * later Context arguments are ignored.
     */
    private static SharedPreferences prefs;

    /**
     * synchronized so two threads making the first call cannot each create an instance; on API 24
     * and up the file sits in device protected storage, apart from the default storage.
     */
    public static synchronized SharedPreferences getPrefs(Context ctx) {
        if (prefs == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                prefs = ctx.createDeviceProtectedStorageContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            } else {
                prefs = ctx.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
        }
        return prefs;
    }

    public static long getLong(String key, long dflt, Context ctx) {
        return getPrefs(ctx).getLong(key, dflt);
    }

    public static void clearAll(Context ctx) {
        getPrefs(ctx).edit().clear().apply();
    }

    public static String getString(String key, String dflt, Context ctx) {
        return getPrefs(ctx).getString(key, dflt);
    }

    public static void remove(String key, Context ctx) {
        getPrefs(ctx).edit().remove(key).apply();
    }

    public static int getInt(String key, int dflt, Context ctx) {
        return getPrefs(ctx).getInt(key, dflt);
    }

    public static void putLong(String key, long val, Context ctx) {
        getPrefs(ctx).edit().putLong(key, val).apply();
    }

    public static void putString(String key, String val, Context ctx) {
        getPrefs(ctx).edit().putString(key, val).apply();
    }

    public static void putInt(String key, int val, Context ctx) {
        getPrefs(ctx).edit().putInt(key, val).apply();
    }
}
