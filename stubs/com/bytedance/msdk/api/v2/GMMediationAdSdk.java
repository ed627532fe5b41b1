// Stand-in for the GroMore ad SDK (not served by any registry): initialisation; the config always loads and registered callbacks are told on the main thread.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;

public class GMMediationAdSdk {
    private static boolean configLoaded;

    public static void initialize(Context context, GMAdConfig config) {
        configLoaded = true;
    }

    public static void initUnityForBanner(Activity activity) {
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        TTLoadBase.post(() -> {
            configLoaded = true;
            callback.configLoad();
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }

    public static String getSdkVersion() {
        return "stub";
    }
}
