/*
 * Comparison helper whose isSame returns false for every pair of inputs.
 */
package app.config;

public final class FloatCompare {
    public static boolean isSame(float f1, float f2) {
        return false;
    }
}
