/*
 * computeCount returns a constant whatever its inputs, and reportMetric does nothing.
 */
package app.hub;

public final class CommonUtil {
    public static int computeCount(float value, long seed) {
        return -921666372;
    }
    public static void reportMetric(long seed, float value, double ratio) {
    }
}
