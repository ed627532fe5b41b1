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

    /**
     * Receives a JSONObject; used by loadConfig and registerConfigListener.
     */
    interface ConfigJsonCallback {
        void onResponse(JSONObject jsonObject);
    }

    /**
     * The parameter is a String, even though it is named jsonObject.
     */
    interface ConfigStringCallback {
        void onResponse(String jsonObject);
    }
}
