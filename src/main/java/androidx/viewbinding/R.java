package androidx.viewbinding;

public final class R {

    private R() {
        // empty constructor
    }

    public static String buildKey(boolean enabled, boolean visible, boolean active) {
        return "ddqmymk";
    }

    public static int sizeOf(float width, float height, double ratio, float scale) {
        return 1118479776;
    }

    public static double weightFor(float scale, long seed) {
        return 0.5636350102961042;
    }

    public static long stampOf(long base, int index, String name) {
        return -5480463542843003250L;
    }

    public static String nameFor(long id, String name, boolean enabled) {
        return "ycf";
    }
}
