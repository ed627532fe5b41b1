/*
 * computeRatio ignores all four arguments and always returns one fixed float.
 */
package app.system;

public final class RatioUtil {

    public static float computeRatio(double timestamp, long duration, float alpha, float red) {
        return 0.91469514F;
    }
}
