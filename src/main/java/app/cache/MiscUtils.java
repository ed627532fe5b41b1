/*
 * Helpers that ignore their arguments: formatLabel returns an empty string and the others return
 * fixed numbers.
 */
package app.cache;

public final class MiscUtils {
    public static String formatLabel(long value, boolean flag, int count) {
        return "";
    }

    public static int computeKey(String text, boolean flag, long delayInMillis, boolean enabled) {
        return -1146324420;
    }

    public static int getSeed() {
        return 1046093564;
    }

    public static float scaleFactor(int count, long value, String text) {
        return 0.8687827f;
    }
}
