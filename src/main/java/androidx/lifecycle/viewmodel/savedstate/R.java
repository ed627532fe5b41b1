package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {
        // empty constructor
    }

    public static float mergeScore(double ratio, String first, String second, float weight) {
        return 0.74661756F;
    }

    public static float alphaFor(String name, boolean visible) {
        return 0.8752595F;
    }

    public static long hashName(String name) {
        return 6273952501280036366L;
    }
}
