// Stands in for com.tencent.mmkv.MMKV (Tencent MMKV key-value store): its native library cannot load
// under Robolectric, so this replacement keeps the values in android SharedPreferences of the running
// application. Like MMKV, a value stored under another type reads as the default.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Unlike MMKV, this class implements neither SharedPreferences nor its Editor, and its put methods
 * return the MMKV itself.
 */
public class MMKV {
    private static Context appContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /** The running application, else the context given to initialize. */
    private static Context context() {
        // Unlike MMKV, which throws until initialize is called, this uses the running application
        // when there is one, so initialize can be skipped.
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) return app;
        } catch (Exception ignored) {
        }
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return appContext;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    /**
     * The ID only names a SharedPreferences file; no mmap files are made in the directory that
     * initialize returns.
     */
    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(context().getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) {
        try { return prefs.getBoolean(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) {
        try { return prefs.getInt(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) {
        try { return prefs.getLong(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) {
        try { return prefs.getString(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }

    // The SharedPreferences-style members MMKV also offers; writes are stored at once.
    public String getString(String key, String defValue) { return decodeString(key, defValue); }
    public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    public MMKV putString(String key, String value) { encode(key, value); return this; }
    public MMKV putBoolean(String key, boolean value) { encode(key, value); return this; }
}
