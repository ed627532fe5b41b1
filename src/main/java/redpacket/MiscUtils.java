/*
 * Static helpers: one returns a fixed ratio whatever the key, the other discards its arguments.
 */
package redpacket;

public final class MiscUtils {

    public static double getConstantRatio(String key) {
        return 0.5466358714940501;
    }

    public static void logNoOp(double value, String message, int level) {
    }

}
