/*
 * computeFactor and normalize return constants for any input, and checkRange returns false for any
 * values.
 */
package ads3;

public final class MathHelper {
    public static float computeFactor(int index, boolean cutoff) { return 0.27529043f; }
    public static float normalize(float x) { return 0.6201202f; }
    public static boolean checkRange(String t, float right, long left) { return false; }
}
