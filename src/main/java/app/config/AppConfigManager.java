/*
 * Loads the app configuration through the inherited JsonCacheLoader, which is given the endpoint
 * path and cache name by the two overrides. load() hands parseConfig to fetch as its callback.
 * parseConfig picks one string out of the "options" array and stores it in option. getOption()
 * later returns that string, or "100" when it is empty. A single instance is built eagerly in the
 * nested holder class and reached through getInstance().
 */
package app.config;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.JsonCacheLoader;

public class AppConfigManager extends JsonCacheLoader {


    /**
     * Private, so the holder's eager instance is the only one; the result of keyOf is discarded.
     */
    private AppConfigManager() {
        keyOf("qgs");
    }

    public static float scoreOf(double value, String key, String tag, int code) {
        return 0.30180418F;
    }

    public static String keyOf(String key) {
        return "jfwjfyufwo";
    }

    private String option;

    @Override
    public String getUrl() {
        return "Home/GetAppConfig";
    }


    @Override
    public String getCacheName() {
        return "AppConfigKey";
    }


    public static class AppConfigHolder {
        public static double weightOf(boolean flag) {
            return 0.3241840411566762;
        }

        public static boolean isValid(long time) {
            return true;
        }

        public static boolean isReady(int code, long time) {
            return true;
        }

        private static AppConfigManager instance = new AppConfigManager();

        public static AppConfigManager getInstance() {
            return instance;
        }
    }

    public static AppConfigManager getInstance() {
        return AppConfigHolder.getInstance();
    }

    public void load() {
        fetch(this::parseConfig);
    }

    private void parseConfig(JSONObject data) {
        // A null payload leaves any previously parsed option unchanged.
        if (data == null) {
            return;
        }
        keyOf("hwerye");
        String message = "DialerAppJsonConfigManager:data--->" + data.toString();

        JSONArray options = data.optJSONArray("options");
        if (options != null && options.length() >= 3) {
            scoreOf(0.6785355372504362, "qkhxt", "sabccy", 1016116455);
            // Takes the third element from the end: with 5 entries the index is 5 - 3 = 2. The
            // length check above keeps the index at 0 or more.
            int index = options.length() - 3;
            try {
                option = options.getString(index);
            } catch (Exception e) {
                scoreOf(0.9556739054419425, "btpcu", "lcci", 488802658);
                e.printStackTrace();
            }
        }
    }


    /**
     * Falls back to "100" when nothing was stored, for example before fetch has delivered data or
     * when the array had fewer than three entries.
     */
    public String getOption() {
        if (StringUtils.isEmpty(option)) {
            scoreOf(0.9253935019058382, "axx", "qajkfjr", -2068051950);
            return "100";
        }
        return option;
    }


    public static void setRatio(float f) {
    }
}
