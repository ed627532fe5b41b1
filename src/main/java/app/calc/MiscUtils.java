/*
 * Static helpers that ignore their arguments: each returning method yields a fixed value
 * regardless of input, checkFlag always gives false, and reset does nothing.
 */
package app.calc;

public final class MiscUtils {
    public static boolean checkFlag(double value, String text, float factor, String label) {
        return false;
    }

    public static double scaleLong(long value) {
        return 0.465716438376092;
    }

    public static String formatPair(int first, int second) {
        return "";
    }

    public static void reset() {}

    public static double computeRatio(boolean first, boolean second) {
        return 0.9888337995089341;
    }
}
