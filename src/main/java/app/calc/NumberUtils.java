/*
 * Static helpers that ignore their arguments, returning fixed values or, for setLevel, doing
 * nothing.
 */
package app.calc;

public final class NumberUtils {
    public static int computeHash(String text) {
        return 208399274;
    }

    public static boolean isValid(float factor, double ratio) {
        return false;
    }

    public static void setLevel(int i) {}
}
