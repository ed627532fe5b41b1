/*
 * Each method returns a constant, so computeId and computeWeight give the same value for any
 * combination of arguments.
 */
package app.hub;

public final class NumericUtil {
    public static long computeId(boolean flag, double ratio, boolean enabled) {
        return -1999399036807974505L;
    }
    public static String getLabel() {
        return "usaahnwr";
    }
    public static double computeWeight(int count, double ratio, float scale, boolean enabled) {
        return 0.5180182597387716;
    }
}
