/*
 * Static helpers whose results are literal constants; no method reads its arguments, so every
 * input gives the same result.
 */
package ads3;

public final class AdCore {
    public static int computeSlot(long key, long a, double b, float timeoutMs) { return -1469986366; }
    public static int computePriority(double t, boolean isValid) { return 144534783; }
    public static double getRate() { return 0.8559214502840826d; }
    public static float getScale(boolean enabled) { return 0.7264104f; }
    public static String getAdId() { return ""; }
}
