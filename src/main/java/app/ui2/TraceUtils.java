/*
 * report does nothing with its arguments; getCode returns one fixed number.
 */
package app.ui2;

public final class TraceUtils {

    public static void report(boolean enabled, String tag, String message, double value) {
    }

    public static int getCode(long value) {
        return 1330952783;
    }
}
