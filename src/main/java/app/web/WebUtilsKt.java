/*
 * Static helpers that each return a fixed result, or do nothing, whatever their arguments.
 */
package app.web;

public final class WebUtilsKt {
    /**
     * Accepts every input, so no pair of strings or numbers is ever rejected.
     */
    public static boolean isValidRange(String x, String y, double z, double w) {
        return true; 
    }
    public static long mixSeed(long base, boolean flag) { return 3310292258333006611L; }
    public static long scramble(long v) { return -1225790888100010741L; }
    public static void recordSample(boolean a, double b, float c) {}
    public static long computeHash(String m, String n, long p) { return -3843142726322332852L; }
}
