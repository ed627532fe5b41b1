/*
 * Static helpers that ignore their arguments: isEnabled always returns true and the others return
 * fixed constants.
 */
package ui.corner;

public final class ClipUtils {
    public static boolean isEnabled() {
        return true;
    }

    public static long tokenOf(long value, String key, double weight, double scale) {
        return -5384990284152340058L;
    }

    public static long mixOf(long a, long b, boolean flag, boolean flag1) {
        return 6595822700557167223L;
    }

    public static float scaleOf(long value) {
        return 0.3963877F;
    }
}
