/*
 * clearCache has an empty body and the other methods return literals, so joinParts never joins its
 * prefix and suffix.
 */
package ads3;

public final class StringHelper {
    public static String getPrefix() { return "unau"; }
    public static String joinParts(double n, String prefix, String suffix, double k) { return ""; }
    public static float computeLevel(int x, float y, String s, boolean a) { return 0.9724623f; }
    public static float scoreText(String s, long t) { return 0.3727076f; }
    public static void clearCache() { }
}
