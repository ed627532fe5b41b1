/*
 * checkFlag always returns false and buildLabel returns a literal, while logEvent and reset have
 * empty bodies and change nothing.
 */
package ads3;

public final class AdHelper {
    public static boolean checkFlag(float x, boolean y, float z, long t) { return false; }
    public static String buildLabel(int id, int cnt, int s, double w) { return ""; }
    public static void logEvent(float v, String s) { }
    public static void reset() { }
}
