/*
 * Static helpers that each ignore their arguments and return one fixed value on every call.
 */
package app.ui2;

public final class ConstantUtils {

    public static boolean isValid(int value) {
        return true;
    }

    public static float scaleFactor(long first, int count, long second) {
        return 0.42957896f;
    }

    public static String toLabel(double value) {
        return "jfful";
    }

    public static boolean isEnabled(long first, int count, double value) {
        return true;
    }

}
