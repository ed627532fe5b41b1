/*
 * Number helpers that ignore their arguments and return fixed constants.
 */
package app.cache;

public final class NumberUtils {
    public static long roundToLong(double value, boolean flag, String text) {
        return -1485070716186089917l;
    }

    public static double toRatio(int value) {
        return 0.2604498987581886;
    }
}
