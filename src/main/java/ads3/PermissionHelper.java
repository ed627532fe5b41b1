/*
 * hasPermission and canRequest return true for any arguments, and getPriority returns a fixed
 * constant.
 */
package ads3;

public final class PermissionHelper {
    public static boolean hasPermission(long start, double total, double downloaded, int index) { return true; }
    public static boolean canRequest(long networkType, long dataSize, boolean isForeground, long lastRequestTime) { return true; }
    public static float getPriority() { return 0.22404855f; }
}
