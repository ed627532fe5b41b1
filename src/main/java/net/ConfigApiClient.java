/*
 * Serves the app config from a held copy while its expiredAt is in the future, otherwise fetches
 * Home/GetAppConfig from the payment service's base url. Every successful fetch replaces the held
 * copy and is pushed to all registered listeners before the caller's callback runs. AB test groups
 * are fetched each time, with no caching. clearConfig drops the held copy so the next load goes to
 * the server.
 */
package net;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.hub.ConfigService;
import app.hub.ConfigServiceUtil;
import app.hub.ServiceManager;
import app.net.HttpRequest;
import app.util4.NumberFormatUtil;

/**
 * ConfigService over the server: the app config (Home/GetAppConfig) is kept until its expiredAt
 * (epoch ms) or clearConfig; AB test groups come from Home/AbTest. A failed load answers null.
 */
public class ConfigApiClient implements ConfigService {
    /**
     * Last config the server returned; null before the first success and after clearConfig.
     */
    private JSONObject config;
    /**
     * Listeners are only added, never removed, so each one hears every later successful load.
     */
    private final List<ConfigJsonCallback> listeners = new ArrayList<>();

    @Override
    public void loadConfig(ConfigJsonCallback callback) {
        // A config without expiredAt reads as 0 and so counts as expired. With expiredAt 5,000 ms
        // ahead of now the held copy is answered without a request.
        if (config != null && config.optLong("expiredAt") > System.currentTimeMillis()) {
            callback.onResponse(config);
            return;
        }
        HttpRequest.of(ServiceManager.getPaymentService().getBaseUrl(), "Home/GetAppConfig")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // Stored before the listeners run, so a listener that calls loadConfig
                        // from its callback is served the new config.
                        config = result;
                        // Iterates over a copy so a listener that registers another listener
                        // during the loop does not break the iteration.
                        for (ConfigJsonCallback listener : new ArrayList<>(listeners)) {
                            listener.onResponse(result);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // On failure the callback gets null even when an older config is still
                        // held.
                        callback.onResponse(isSuccess ? config : null);
                    }
                });
    }

    @Override
    public void clearConfig() {
        config = null;
    }

    /** key is the meta-data name that holds the AB test id. */
    @Override
    public void fetchConfig(String key, ConfigStringCallback callback) {
        // Reads an int setting named key through NumberFormatUtil and uses it as the AB test type.
        fetchConfigByType(NumberFormatUtil.readIntSetting(ServiceManager.getInstance().getApplication(), key), callback);
    }

    @Override
    public void registerConfigListener(ConfigJsonCallback callback) {
        listeners.add(callback);
        // A late listener hears the held config at once, without its expiredAt being checked.
        if (config != null) {
            callback.onResponse(config);
        }
    }

    /** The group of AB test type; "" when no test is set (type -1) or the request fails. */
    @Override
    public void fetchConfigByType(int type, ConfigStringCallback callback) {
        // Any negative type, not only -1, answers "" without a request.
        if (type < 0) {
            callback.onResponse("");
            return;
        }
        HttpRequest.of(ServiceManager.getPaymentService().getBaseUrl(), "Home/AbTest")
                .addParam("testid", type)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    // Starts as "" so a failed request or an empty group answers "".
                    private String group = "";

                    @Override
                    public void onSuccess(JSONObject result) {
                        if (result != null && !TextUtils.isEmpty(result.optString("group"))) {
                            group = result.optString("group");
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // The callback hears exactly one answer per request, on success or
                        // failure.
                        callback.onResponse(group);
                    }
                });
    }

    @Override
    public String getName() {
        return ConfigServiceUtil.getConfigServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
