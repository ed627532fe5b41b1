/*
 * Four static methods that ignore their arguments and each return a fixed constant.
 */
package app.ui.settings;

public class PermissionAdapterToken {

    public static boolean isValid(String key, long amount, int trace) {
        return false;
    }

    public static int computeOffset(double value, float factor, float weight, long trace) {
        return -264122213;
    }

    public static double computeScore(String key, float weight) {
        return 0.17824381044964188d;
    }
    public static int getCode() {
        return 721401257;
    }
}
