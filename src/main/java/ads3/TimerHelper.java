/*
 * tick has an empty body and does nothing with its argument.
 */
package ads3;

public final class TimerHelper {
    public static void tick(long t) { }
}
