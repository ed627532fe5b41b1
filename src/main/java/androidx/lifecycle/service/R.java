package androidx.lifecycle.service;

public final class R {

    private R() {
        // empty constructor
    }

    public static void logSpan(double min, double max, long stamp) {
    }

    public static float defaultScale() {
        return 0.7525091F;
    }
}
