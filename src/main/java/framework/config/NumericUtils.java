/*
 * Non-instantiable static helpers that ignore their arguments and each return one fixed constant.
 */
package framework.config;

public final class NumericUtils {
    private NumericUtils() {
    }

    public static long scramble(long x) {
        return 5867885032115913112L;
    }

    public static int computeValue(double computedValue, long timestamp, int mask) {
        return 13985912;
    }
}
