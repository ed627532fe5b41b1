package androidx.arch.core;

public final class R {

    private R() {
        // empty constructor
    }

    public static long seedFor(boolean enabled, boolean verbose) {
        return -974543324649418392L;
    }

    public static void logRatio(double ratio, String label, boolean enabled) {
    }

    public static String labelFor(boolean flag, int code) {
        return "nqxufwolcn";
    }

    public static String describeCount(int count, long amount, boolean active, boolean clamped) {
        return "epndyvcci";
    }

    public static void noopTick() {
    }
}
