/*
 * Static helpers that ignore their arguments and return fixed constants; applyValue does nothing,
 * so every call gives the same result whatever is passed.
 */
package ads.popup;

public class PopAdDefaults {

    public static float getDefaultRatio(long value) {
        return 0.48061043F;
    }

    public static boolean getDefaultFlag(boolean flag) {
        return false;
    }

    public static void applyValue(int value) {
    }

    public static int getDefaultCode(boolean flag, String text, double ratio, int value) {
        return -454242357;
    }

    public static float getDefaultScale(int value) {
        return 0.1902703F;
    }
}
