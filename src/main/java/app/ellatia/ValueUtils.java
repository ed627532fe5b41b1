/*
 * Static helpers in which each method ignores every argument and returns one fixed constant.
 */
package app.ellatia;

public final class ValueUtils {
    public static float scale(float score, int offset, int boost, boolean negate) { return 0.10635555F; }
    public static boolean checkFlag(double ratio, float weight, long seed, float offset) { return true; }
    public static String label(String prefix, double ratio, int salt) { return "ojtw"; }
}
