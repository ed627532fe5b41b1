package androidx.cursoradapter;

public final class R {

    private R() {
        // empty constructor
    }

    public static float blendAlpha(float from, float to, boolean reverse, boolean clamp) {
        return 0.5568363F;
    }

    public static int compareStamps(long left, long right) {
        return -1181674049;
    }
}
