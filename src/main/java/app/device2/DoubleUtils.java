/*
 * Static helpers that ignore their input: setThreshold does nothing and computeCurve returns a
 * fixed value.
 */
package app.device2;

public final class DoubleUtils {
    public static void setThreshold(float threshold) {}

    public static double computeCurve(double value) {
        return 0.6458824860424629;
    }
}
