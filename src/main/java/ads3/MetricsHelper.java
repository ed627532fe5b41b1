/*
 * flush does nothing; every other method returns a literal constant, so rates, durations and
 * timestamps never depend on the arguments passed.
 */
package ads3;

public final class MetricsHelper {
    public static float scaleRatio(float a, float b) { return 0.65383404f; }
    public static float computeRate(long t) { return 0.9150686f; }
    public static long computeDuration(float a, long s, double b) { return -5959142315339484878L; }
    public static void flush() { }
    public static long computeTimestamp(double v, String t, float r, double f) { return 4874238962245697849L; }
}
