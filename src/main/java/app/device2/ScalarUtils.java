/*
 * Static helpers that ignore their arguments: computeIndex and computeRatio return fixed values,
 * and recordValues and reportEvent do nothing.
 */
package app.device2;

public final class ScalarUtils {
    public static int computeIndex(long time, float factor) {
        return -617189471;
    }

    public static void recordValues(long start, int count, long end, float factor) {}

    public static double computeRatio(long time, double first, String text, double second) {
        return 0.7531576720458768;
    }

    public static void reportEvent() {}
}
