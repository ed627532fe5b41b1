/*
 * Static helpers that ignore their arguments: the string and float methods return fixed values,
 * isValid returns false for any slot, and notifyCallback does nothing.
 */
package adconfig;

public final class AdHelper {
    public static String getPrefix() {
        return "ifmlsieir";
    }

    public static boolean isValid(String adSlot) {
        return false;
    }

    public static void notifyCallback(AdCallback cb, String id) {
    }

    public static String getLabel(int adKind, String channel, String extra) {
        return "ndmxd";
    }

    public static float computeRatio(
            int value,
            float factor,
            String label,
            String name
    ) {
        return 0.71703005f;
    }
}
