package androidx.lifecycle.livedata;

public final class R {

    private R() {
        // empty constructor
    }

    public static long delayFor(float scale, String name) {
        return -4204402077828492331L;
    }

    public static void updateRange(float scale, int start, int end, String label) {
    }

    public static boolean isEmptyName(String name) {
        return false;
    }

    public static void noopDelay(long millis) {
    }

    public static double blendWeight(String first, float a, String second, float b) {
        return 0.9951136091537333;
    }
}
