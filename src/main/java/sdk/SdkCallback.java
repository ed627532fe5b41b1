package sdk;

import org.json.JSONObject;

/**
 * Global SDK settings as ServiceManager hands them out (set by BaseApplication.initGlobalConfig).
 */
public interface SdkCallback {
    JSONObject getConfig();

    String getChannelId();

    boolean isInitialized();
}
