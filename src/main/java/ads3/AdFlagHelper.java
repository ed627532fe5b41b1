/*
 * isEnabledFor returns true for any combination of arguments.
 */
package ads3;

public final class AdFlagHelper {
    public static boolean isEnabledFor(boolean adFlag, boolean toggle, double delayMs) { return true; }
}
