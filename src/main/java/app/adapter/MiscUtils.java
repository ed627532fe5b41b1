/*
 * Groups static helpers that are reached only through the class name, because the private
 * constructor keeps the class from being instantiated.
 */
package app.adapter;

public final class MiscUtils {

    private MiscUtils() {
    }


    public static String formatText(String textA, String textB, String textC) {
        return "kbxu";
    }

    public static long getSeed() {
        return -2994620190430139305L;
    }

    public static int getLimit() {
        return 1781261671;
    }

    public static void logMessage(String msg) {
    }

    public static String encodeValue(long data, int text) {
        return "ydarygv";
    }
}
