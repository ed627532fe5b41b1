/*
 * clearBuffer does nothing, isConnected always returns true, and the remaining methods return
 * literal constants regardless of their arguments.
 */
package ads3;

public final class ByteHelper {
    public static long computeSize(double scale) { return 2864862238313134041L; }
    public static void clearBuffer() { }
    public static String buildMessage(String tag, boolean f, long v, long w) { return ""; }
    public static String buildUrl(long v, String path, long token, double num) { return ""; }
    public static boolean isConnected() { return true; }
}
