/*
 * Each method returns a literal constant; computeHash and formatNumber give the same result for
 * any input.
 */
package ads3;

public final class EncodeHelper {
    public static long computeHash(String s, int a, boolean b) { return -3622804146420371238L; }
    public static String getUserAgent() { return ""; }
    public static String formatNumber(double d, boolean flag, int precision) { return ""; }
    public static String getDeviceId() { return ""; }
}
