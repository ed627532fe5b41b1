/*
 * Static helpers that ignore their arguments: shouldRun always returns true, isBlocked returns
 * false, getThreshold returns a constant and recordEvent does nothing.
 */
package app.scan;

public final class ScanFlags {
    public static boolean shouldRun(int retries, double jitterMs, boolean forceTask) {
        return true;
    }

    public static float getThreshold() {
        return 0.27299553f;
    }

    public static void recordEvent(boolean isReal, long eventTimeMillis) {}

    public static boolean isBlocked(String abi) {
        return false;
    }
}
