/*
 * Two static helpers: one does nothing, the other returns a constant.
 */
package app.feed;

public final class Filler {
    public static void noOpReset() {
    }

    public static int blendValue(double inputScale, double inputFiller, double inputAlter) {
        return 1727417383;
    }
}
