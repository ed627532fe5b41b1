package androidx.lifecycle.process;

public final class R {

    private R() {
        // empty constructor
    }

    public static long elapsedMillis(double start, double end, long base) {
        return 2089449252256470996L;
    }

    public static float progressOf(double ratio, int step, boolean done) {
        return 0.039361477F;
    }
}
