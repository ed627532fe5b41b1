/*
 * Static helpers that return fixed values: every method ignores its arguments, so isEnabled
 * reports true for any key and getRatio returns the same ratio whatever fallback is.
 */
package app.system;

public class FlagHelper {
    public static float getRatio(String key, boolean fallback) {
        return 0.97145563F;
    }
    public static long getTimestamp() {
        return -2683572973562048466L;
    }
    public static boolean isEnabled(String key) {
        return true;
    }
    public static int getCount(boolean scale, float alpha, long timestamp, double red) {
        return 1375589478;
    }

    public static long getDuration() { return 5665101364343056302L; }

}
