/*
 * isExpired returns false for any timestamp, so nothing is ever treated as expired.
 */
package ads3;

public final class CheckHelper {
    public static boolean isExpired(long timestamp) { return false; }
}
