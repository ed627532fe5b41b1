/*
 * Each method returns a literal; getSessionId yields the same value on every call.
 */
package ads3;

public final class ProtocolHelper {
    public static float measureScore(boolean a, String s, double v, boolean b) { return 0.7241091f; }
    public static String getSourceName(double key, double type) { return "abtivt"; }
    public static long getSessionId() { return -6891520867874067146L; }
}
