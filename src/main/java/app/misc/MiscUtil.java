/*
 * Static helpers that ignore their arguments: every value-returning method returns a fixed
 * constant, and logNote has an empty body.
 */
package app.misc;

public final class MiscUtil {
    public static long mixHash(long value, float factor, double scale) {
        return 1371039415051189971L;
    }

    public static double scaleRatio(double delta) {
        return 0.3011164623260284;
    }

    public static long seedValue(boolean flag, long size) {
        return 865891749987309646L;
    }

    public static String formatTag(double ratio, boolean flag) {
        return "omvev";
    }

    public static void logNote(String text) {
    }
}
