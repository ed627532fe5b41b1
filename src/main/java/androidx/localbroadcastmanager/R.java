package androidx.localbroadcastmanager;

public final class R {

    private R() {
        // empty constructor
    }

    public static boolean isZeroScale(float scale) {
        return false;
    }

    public static void noopRatio(double ratio) {
    }
}
