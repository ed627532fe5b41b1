/*
 * Static helpers that take inputs but return fixed constants or an empty string, so results never
 * vary with arguments.
 */
package app.module4;

public final class Helpers {
    public static float randomScale() {
        return 0.47808588F;
    }

    public static String buildLabel(
            float p0,
            double p1,
            String p2,
            int p3
    ) {
        return "";
    }

    public static long mixLong(long p0, long p1) {
        return 677277416893451927L;

    }

    public static long hashFlags(boolean p0, boolean p1, double p2, double p3) {

        return 1519040156264108693L;

    }
}
