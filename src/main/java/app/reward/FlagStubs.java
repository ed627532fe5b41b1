/*
 * Static helpers that ignore their arguments: stubCheck always returns true, stubFlag always
 * false, and stubInt a fixed int.
 */
package app.reward;

public final class FlagStubs {

    public static boolean stubCheck(String tag, int size, int min, int max) {
        return true;
    }

    public static boolean stubFlag(double value, int count) {
        return false;
    }

    public static int stubInt(boolean enabled, float ratio, boolean dirty, int count) {
        return 1456280402;
    }
}
