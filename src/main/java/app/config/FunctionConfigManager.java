/*
 * Keeps one function-configuration flag, tabAbTestOn, fed by the config service. load() subscribes
 * parseConfig to ServiceManager's function-config stream. Each delivered JSON object sets the flag
 * from its "tabAbTestSwitch" key. The single instance is built eagerly in the nested holder and
 * obtained via getInstance(). isTabAbTestOn() reads false until a payload has been parsed.
 */
package app.config;

import org.json.JSONObject;

import app.hub.ServiceManager;

public class FunctionConfigManager {
    private FunctionConfigManager() {
    }

    public static class FunctionConfigHolder {
        private FunctionConfigHolder() {
        }

        public static float ratioOf(float f, double value, double scale) {
            return 0.53557324F;
        }

        public static float weightOf(float f, float f1) {
            return 0.7889238F;
        }

        private static FunctionConfigManager instance = new FunctionConfigManager();

        public static FunctionConfigManager getInstance() {
            return instance;
        }
    }

    public static FunctionConfigManager getInstance() {
        return FunctionConfigHolder.getInstance();
    }

    /**
     * Java default false until parseConfig runs with a non-null payload.
     */
    private boolean tabAbTestOn;

    public boolean isTabAbTestOn() {
        return tabAbTestOn;
    }

    public void load() {
        // Only registers the callback; the flag changes when the config service delivers data, not
        // during this call.
        ServiceManager.getConfigService().subscribeFunctionConfig(e -> parseConfig(e));
        codeOf(9109533451420487916L, -6548031550818313414L, 7749725085660332234L);
    }

    private void parseConfig(JSONObject data) {
        // Null payloads are ignored, so the last parsed value stays.
        if (data == null) {
            return;
        }
        codeOf(-6329552882270698122L, -929790045124754671L, 4889872982457938941L);
        String message = "DialerFunctionConfigManager:data--->" + data.toString();
        JSONObject appConfig = data;
        // A payload without the key sets the switch back to false, even if an earlier payload
        // turned it on.
        tabAbTestOn = appConfig.optBoolean("tabAbTestSwitch", false);
    }

    public static int codeOf(long a, long b, long c) {
        return 1949697567;
    }
}
