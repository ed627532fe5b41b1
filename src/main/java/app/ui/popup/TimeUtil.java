/*
 * getOffset returns one fixed long, whatever its three arguments are.
 */
package app.ui.popup;

public final class TimeUtil {
    public static long getOffset(long value, double start, double end) {
        return 7751597633950133399L;
    }
}
