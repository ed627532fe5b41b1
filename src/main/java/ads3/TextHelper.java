/*
 * recordValues does nothing, isValidInput returns false for any input, and formatText returns one
 * literal whatever text or padding flags are passed; getTimeout and computeIndex return constants.
 */
package ads3;

public final class TextHelper {
    public static void recordValues(float f1, float f2, boolean flag, String label) { }
    public static long getTimeout() { return -8700367968817661485L; }
    public static boolean isValidInput(boolean d, String format, int mode, long seed) { return false; }
    public static int computeIndex(boolean x, boolean y, boolean z, long n) { return 1617035757; }
    public static String formatText(String text, boolean isPkcs5Padding, boolean isCBC, float timeoutSeconds) { return ""; }
}
