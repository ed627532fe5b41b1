/*
 * Both methods return literal constants; buildKey ignores all four arguments.
 */
package ads3;

public final class AnalyticsHelper {
    public static int nextCounter() { return 2037312463; }
    public static String buildKey(long unused, long key, float v, int i) { return "foasl"; }
}
