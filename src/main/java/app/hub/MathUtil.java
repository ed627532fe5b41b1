/*
 * computeHash returns the same constant for every input.
 */
package app.hub;

public final class MathUtil {
    public static int computeHash(double ratio, long seed, float scale, long seed2) {
        return -980384741;
    }
}
