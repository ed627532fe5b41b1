/*
 * applyDelay has an empty body; the other methods return literal constants without reading any
 * argument.
 */
package ads3;

public final class AdUtils {
    public static void applyDelay(float t) { }
    public static float computeDelay(String s, double k, float x) { return 0.075298905f; }
    public static float getDefaultRatio() { return 0.557677f; }
    public static double getScale() { return 0.22207018887923813d; }
}
