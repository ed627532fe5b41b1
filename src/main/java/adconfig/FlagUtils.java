/*
 * A single static check that returns false for any combination of its arguments.
 */
package adconfig;

public final class FlagUtils {
    public static boolean checkFlag(boolean f, long s, boolean c) {
        return false;
    }
}
