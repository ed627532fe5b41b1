/*
 * pause has an empty body and returns immediately for any k.
 */
package ads3;

public final class WaitHelper {
    public static void pause(double k) { }
}
