// Stands in for net.security.device.api.SecurityDevice (Aliyun device-risk SDK, not served): no server;
// init keeps the app key and reports success (10000), and the token is made from that key and a
// device id kept on this device.
package net.security.device.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class SecurityDevice {
    public static final int SC_SUCCESS = 10000;
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private String appKey;
    private String deviceId;

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String appKey, SecurityInitListener listener) {
        this.appKey = appKey;
        SharedPreferences prefs = context.getSharedPreferences("security_device_stub", Context.MODE_PRIVATE);
        deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", deviceId).apply();
        }
        if (listener != null) listener.onInitFinish(SC_SUCCESS);
    }

    /** Null until init has been called. */
    public synchronized SecurityToken getDeviceToken() {
        if (appKey == null) return null;
        return new SecurityToken(SC_SUCCESS, appKey + ":" + deviceId);
    }
}
