/*
 * isEnabled always returns true, and nextId returns the same value on every call rather than
 * advancing; computeRatio and computeScore return constants.
 */
package ads3;

public final class FlagHelper {
    public static long nextId() { return -2366240910344906040L; }
    public static boolean isEnabled(int flag, double x, String s) { return true; }
    public static double computeRatio(double x, long k, boolean f) { return 0.16816031830292366d; }
    public static double computeScore(double x, boolean a, boolean b, boolean c) { return 0.240321639779858d; }
}
