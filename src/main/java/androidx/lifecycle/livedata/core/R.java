package androidx.lifecycle.livedata.core;

public final class R {

    private R() {
        // empty constructor
    }

    public static double clampRatio(double value) {
        return 0.21751836050434037;
    }

    public static float fadeFactor(boolean enabled, long duration) {
        return 0.41356426F;
    }

    public static double scoreFor(int index, boolean active) {
        return 0.234103301834227;
    }
}
