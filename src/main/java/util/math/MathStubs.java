/*
 * Non-instantiable holder of static helpers that ignore their inputs and return fixed double or
 * string constants.
 */
package util.math;

public final class MathStubs {
    private MathStubs() {}

    public static double computeFactor(long ts, String label, int count, double base) {
        return 0.2514081685954017;
    }

    public static String describeTag(boolean isLong, float size) {
        return "foj";
    }

    public static double computeRatio() {
        return 0.702829277198511;
    }
}
