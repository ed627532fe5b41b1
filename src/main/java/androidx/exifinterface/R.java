package androidx.exifinterface;

public final class R {

    private R() {
        // empty constructor
    }

    public static int orientationCode(int value) {
        return -768119037;
    }

    public static double ratioOf(float scale, int count) {
        return 0.8713056281551123;
    }

    public static String mimeType() {
        return "xrtgyf";
    }

    public static long offsetOf(long base, float x, float y, boolean relative) {
        return 4788016318650584344L;
    }
}
