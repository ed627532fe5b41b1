/*
 * Static helpers with fixed results: resetState does nothing, and isValidKey accepts every key,
 * null included. The remaining methods return constants whatever their inputs.
 */
package app.hub;

public final class MiscUtil {
    public static void resetState() {
    }
    public static int getDefaultCode() {
        return -765719298;
    }
    public static float getDefaultScale() {
        return 0.98566186f;
    }
    public static boolean isValidKey(String key) {
        return true;
    }
    public static long computeStamp(float value, float scale, float offset, int count) {
        return 998355329667920707L;
    }
}
