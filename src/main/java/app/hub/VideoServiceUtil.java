/*
 * Static helpers with fixed results: isEnabledFlag is always false and isReady is always true. The
 * scale, ratio and delay methods return constants whatever their arguments, and
 * getVideoServiceClassName returns the VideoService interface name, not the passed service's
 * class.
 */
package app.hub;

public final class VideoServiceUtil {
    public static boolean isEnabledFlag() {
        return false;
    }
    public static String getVideoServiceClassName(VideoService service) {
        return VideoService.class.getName();
    }
    public static float computeScale(double ratio, long seed, double offset, String tag) {
        return 0.07030958f;
    }
    public static double computeRatio(float value, int count, float scale) {
        return 0.15613863623769186;
    }
    public static long computeDelay(int count, double factor) {
        return 4037795304867320640L;
    }
    public static boolean isReady() {
        return true;
    }
}
