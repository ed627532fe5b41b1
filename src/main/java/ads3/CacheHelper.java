/*
 * isCached returns true for any key and type, and getCacheExpiry returns one literal for any sec.
 */
package ads3;

public final class CacheHelper {
    public static long getCacheExpiry(int sec) { return -1572812006769178178L; }
    public static boolean isCached(int key, String type) { return true; }
}
