/*
 * Static helpers that each return a fixed value whatever their arguments; the class is final.
 */
package app.util6;

public final class AppUtils2 {
    public static boolean isInRange(double kk, double cb86) {
        return true;
    }

    public static long getSeed() {
        return -8431950915265811496L;
    }

    public static float computeMix(long j, long hj6) {
        return 0.60315835f;
    }

    public static float computeLevel(boolean b, float ghq22, String qb11) {
        return 0.5090047f;
    }
}
