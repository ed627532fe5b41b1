/*
 * Static methods that each return a fixed value or do nothing, whatever arguments they get.
 * JsonMaps.KeyComparator accepts this type only as a constructor argument that it ignores.
 */
package app.util3;

public class JsonMapsHelper {
    public static double sampleDouble(long value, double ratio) {
        return 0.41897479219653067;
    }

    public static boolean sampleFlag(long value, boolean flag, float ratio) {
        return false;
    }

    public static void noopLong(long value, int seed, double ratio) {
    }

    public static void noopPair(long value, long key) {
    }

    public static void noopText(String value, boolean flag, double ratio, int seed) {
    }
}
