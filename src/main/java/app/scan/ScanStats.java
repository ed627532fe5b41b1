/*
 * Static helpers that ignore their arguments: the record and log methods do nothing, shouldSample
 * always returns true, and both compute methods return fixed constants.
 */
package app.scan;

public final class ScanStats {
    public static void recordSample(long sessionId, int count, long latencyMs, int protocolVersion) {}

    public static boolean shouldSample(long sessionId, int count, boolean isDebug, double samplingRate) {
        return true;
    }

    public static double computeRatio(float weightedValue, float defaultValue, boolean flag) {
        return 0.12804983528760372;
    }

    public static double computeScore(double scoreA, double scoreB, String reason) {
        return 0.34377844280613123;
    }

    public static void logTag(String message) {}
}
