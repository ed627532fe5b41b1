/*
 * Declares how config modules deliver settings through callbacks. loadConfig and
 * registerConfigListener hand a JSONObject to ConfigJsonCallback, while fetchConfig by path and
 * fetchConfigByType hand a String to ConfigStringCallback. Each default method is an alias that
 * forwards its arguments unchanged to one of these four calls.
 */
package app.hub;

import org.json.JSONObject;

public interface ConfigService extends SdkModule {
    @Override
    String getName();

    void loadConfig(ConfigJsonCallback callback);

    void clearConfig();

    void fetchConfig(String path, ConfigStringCallback callback);

    void registerConfigListener(ConfigJsonCallback callback);

    void fetchConfigByType(int type, ConfigStringCallback callback);

    // Names the callers use for the same calls.
    default void fetchConfig(ConfigJsonCallback callback) { loadConfig(callback); }
    default void fetch(ConfigJsonCallback callback) { loadConfig(callback); }
    default void fetchFeedConfig(ConfigJsonCallback callback) { loadConfig(callback); }
    default void addCallback(ConfigJsonCallback callback) { loadConfig(callback); }
    default void requestConfig(ConfigJsonCallback callback) { loadConfig(callback); }
    /**
     * The two subscribe forms route to registerConfigListener, whereas every JSON alias above
     * routes to loadConfig.
     */
    default void subscribe(ConfigJsonCallback callback) { registerConfigListener(callback); }
    default void subscribeFunctionConfig(ConfigJsonCallback callback) { registerConfigListener(callback); }
    /**
     * This overload is chosen only when the first argument is an int; a String first argument
     * selects the abstract fetchConfig, and a lone callback selects the loadConfig alias.
     */
    default void fetchConfig(int type, ConfigStringCallback callback) { fetchConfigByType(type, callback); }
    default void fetch(int type, ConfigStringCallback callback) { fetchConfigByType(type, callback); }
    default void fetchSetting(int type, ConfigStringCallback callback) { fetchConfigByType(type, callback); }
    /**
     * getAbTestValue and fetchGroup pass their key as the path argument of fetchConfig(String,
     * ...).
     */
    default void getAbTestValue(String key, ConfigStringCallback callback) { fetchConfig(key, callback); }
    default void fetchGroup(String key, ConfigStringCallback callback) { fetchConfig(key, callback); }

    interface ConfigJsonCallback {
        void onResponse(JSONObject jsonObject);
    }

    interface ConfigStringCallback {
        /**
         * The parameter is named jsonObject but carries a String, so any parsing is left to the
         * receiver.
         */
        void onResponse(String jsonObject);
    }
}
