package util;

/** Float comparison with a small tolerance. */
public final class FloatUtils {
    public static boolean isEqual(float a, float b) {
        return Math.abs(a - b) < 1e-6f;
    }
}
