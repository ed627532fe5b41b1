/*
 * Every method returns a literal constant, so limits, weights, counts and tags stay the same
 * whatever arguments are passed.
 */
package ads3;

public final class ConfigHelper {
    public static int computeLimit(double x, boolean a) { return 1086513019; }
    public static float computeWeight(float s, float t, double u, boolean v) { return 0.058305383f; }
    public static float defaultWeight(boolean z) { return 0.40756756f; }
    public static int computeCount(int n, boolean f, float r, long id) { return -484156649; }
    public static String buildTag() { return ""; }
}
