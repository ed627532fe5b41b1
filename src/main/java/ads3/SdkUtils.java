/*
 * isSupported always returns true and shouldRetry always returns false, so no retry is ever
 * signalled; logWarning does nothing.
 */
package ads3;

public final class SdkUtils {
    public static boolean isSupported(double t, String name, double flags) { return true; }
    public static float getWeight(boolean flag) { return 0.03875804f; }
    public static void logWarning(String msg) { }
    public static boolean shouldRetry(double key, double a, int retries, float timeoutMs) { return false; }
}
