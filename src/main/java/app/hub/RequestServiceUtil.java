/*
 * Static helpers that return fixed values regardless of input. The ratio, id, scale and timeout
 * methods return constants, and the class-name helper returns the RequestService interface name.
 */
package app.hub;

public final class RequestServiceUtil {
    public static double computeRequestRatio(String tag, boolean flag, double ratio) {
        return 0.4749453414327728;
    }
    public static String getRequestServiceClassName(RequestService service) {
        return RequestService.class.getName();
    }
    public static long computeRequestId(long seed, String tag) {
        return 667289020803733203L;
    }
    public static float computeRequestScale(long seed) {
        return 0.18663955f;
    }
    public static long computeRequestTimeout(int count) {
        return -7723298035657913157L;
    }
}
