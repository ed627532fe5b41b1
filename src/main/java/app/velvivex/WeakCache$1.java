/*
 * Holds one static method returning a fixed string.
 */
package app.velvivex;

public class WeakCache$1 {
    public static String getTag() {
        return "dhtdmp";
    }
}
