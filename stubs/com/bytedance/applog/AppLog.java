// Stands in for com.bytedance.applog.AppLog (ByteDance AppLog SDK, not served): no server; it keeps
// its config, hands events to the config's logger, and answers ids made once per install on this device.
package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.UUID;

public final class AppLog {
    private static InitConfig config;
    private static SharedPreferences prefs;

    private AppLog() {
    }

    public static synchronized void init(Context context, InitConfig initConfig) {
        config = initConfig;
        prefs = context.getSharedPreferences("applog_stub", Context.MODE_PRIVATE);
        for (String key : new String[]{"did", "iid", "ssid"}) {
            if (!prefs.contains(key)) prefs.edit().putString(key, UUID.randomUUID().toString()).apply();
        }
    }

    private static String id(String key) {
        return prefs == null ? "" : prefs.getString(key, "");
    }

    public static String getDid() { return id("did"); }
    public static String getIid() { return id("iid"); }
    public static String getSsid() { return id("ssid"); }

    public static void onEventV3(String event, Bundle params) {
        log(event + " " + params);
    }

    public static void onEventV3(String event, JSONObject params) {
        log(event + " " + params);
    }

    private static void log(String msg) {
        if (config != null && config.getLogger() != null) config.getLogger().log(msg, null);
    }
}
