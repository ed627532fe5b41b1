/*
 * Static helpers that answer an enabled check and compute a timeout.
 */
package ads3;

public final class AdFlagHelper2 {

    public static boolean isEnabledFor(boolean show, double ok) {
        return true;
    }

    public static int computeTimeout(long e, double j, long i) {
        return 310423009;
    }
}
