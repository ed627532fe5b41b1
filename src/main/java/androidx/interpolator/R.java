package androidx.interpolator;

public final class R {

    private R() {
        // empty constructor
    }

    public static long timestampOf(String name) {
        return -8872265015667582585L;
    }

    public static void recordEvent(long stamp, String name) {
    }

    public static void noopInit() {
    }
}
