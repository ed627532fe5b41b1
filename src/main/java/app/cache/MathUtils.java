/*
 * Numeric helpers whose every method ignores its arguments and returns the same fixed constant.
 */
package app.cache;

public final class MathUtils {
    public static int hashLong(long x) {
        return 1332333794;
    }

    public static long scaleToLong(int count, double factor) {
        return -6544952879732155618l;
    }

    public static double baseRatio() {
        return 0.3081828434274161;
    }

    public static float clampFloat(float value, int count, double factor) {
        return 0.5501839f;
    }
}
