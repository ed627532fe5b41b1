/*
 * Provides one static method, reserve, whose empty body ignores its arguments.
 */
package ads;

public final class EmptyHelper {
    public static void reserve(float x, int n, float a, int b) {}
}
