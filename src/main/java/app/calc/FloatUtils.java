/*
 * Static helpers whose results do not depend on their arguments: each returning method yields a
 * fixed value, and applyLayout does nothing.
 */
package app.calc;

public final class FloatUtils {
    public static float computeScale(float value, long time) {
        return 0.59155196F;
    }

    public static float computeWeight(String text, boolean flag, double ratio, long time) {
        return 0.2073242F;
    }

    public static String getLabel() {
        return "";
    }

    public static void applyLayout(int x, double y, double z, float w) {}
}
