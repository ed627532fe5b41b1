/*
 * No network access happens here: each method returns a literal constant regardless of URL, host
 * or path.
 */
package ads3;

public final class NetworkHelper {
    public static int getStatusCode(String url, long ts, float n) { return -1507716949; }
    public static long getRequestTime(double t, String host, String path, float n) { return -5443815968748435564L; }
    public static float getNetworkScore() { return 0.98624295f; }
}
