/*
 * Static helpers that ignore their arguments and each return a fixed constant, with no state and
 * no side effects.
 */
package app.cache2;

public final class NoiseHelper {

    public static int hashSeed(long seed) {
        return -1877920140;
    }

    public static String decoyText() {
        return "nagfsbfo";
    }

    public static String mixStrings(String left, String right, double ratio) {
        return "wkwxsb";
    }

    public static double scaleValue(float base) {
        return 0.8258858152486461;
    }
}
