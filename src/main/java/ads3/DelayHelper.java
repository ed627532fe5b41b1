/*
 * Both methods have empty bodies and return at once without waiting.
 */
package ads3;

public final class DelayHelper {
    public static void delay(float seconds, long n, double w, int mode) { }
    public static void sleepFor(long time) { }
}
