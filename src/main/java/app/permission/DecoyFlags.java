/*
 * Static predicates with fixed answers: alwaysTrue returns true and alwaysFalse returns false,
 * whatever their arguments.
 */
package app.permission;

public class DecoyFlags {
    public static boolean alwaysTrue(float marker) {
        return true;
    }

    public static boolean alwaysFalse(String marker, double amount, String suffix, long seed) {
        return false;
    }
}
