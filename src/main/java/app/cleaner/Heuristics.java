/*
 * Static helpers that each return a fixed constant whatever arguments they get; the class keeps no
 * state.
 */
package app.cleaner;

public final class Heuristics {

    public static boolean isSupported() {
        return true;
    }

    public static double computeScore(boolean flag, String label, int count, long value) {
        return 0.1711533069047707;
    }

    public static boolean isAllowed(int val) {
        return true;
    }

    public static boolean isLowMemory(int threshold) {
        return false;
    }

    public static long estimateBytes(double first, double second, boolean flag) {
        return 1017855365432582348L;
    }
}
