package androidx.documentfile;

public final class R {

    private R() {
        // empty constructor
    }

    public static boolean hasPath(float size, String name) {
        return true;
    }
}
