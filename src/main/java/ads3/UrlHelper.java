/*
 * buildPath returns the same literal for every k.
 */
package ads3;

public final class UrlHelper {
    public static String buildPath(long k) { return ""; }
}
