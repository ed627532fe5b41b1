package app.host;

import org.json.JSONObject;

import ad.config2.AppConfig;

/**
 * Host services for this module: event reporting, config, app and device ids, and one callback
 * that receives map data.
 */
public interface PlatformHost {

    @Deprecated
    void onResume();

    @Deprecated
    void onPause();

    /**
     * Reports an event.
     *
     * @param eventId event id
     * @param params  event parameters
     */
    void reportEvent(String eventId, JSONObject params);

    /**
     * Returns the current {@link AppConfig}.
     */
    AppConfig getConfig();

    /**
     * Returns the application id.
     */
    String getAppId();

    /**
     * Returns the device id.
     */
    String getDeviceID();

    /**
     * Sets the receiver for map data from the host.
     */
    void setCallback(MapCallback callback);
}
