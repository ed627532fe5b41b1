/*
 * Static helpers that return constants regardless of their arguments; the class-name helper
 * returns the ConfigService interface name, not the concrete class of the passed service.
 */
package app.hub;

public final class ConfigServiceUtil {
    public static double computeLoad(String tag, float scale, long seed) {
        return 0.07940008998648984;
    }
    public static String getConfigTag(double ratio, long seed, float scale) {
        return "gptcgrnl";
    }
    public static String getConfigServiceClassName(ConfigService service) {
        return ConfigService.class.getName();
    }
    public static String getConfigKey(long seed, String tag) {
        return "hyiqclsbh";
    }
}
