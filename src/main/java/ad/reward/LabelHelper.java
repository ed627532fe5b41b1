/*
 * Static helpers that each return a fixed result regardless of their arguments: label and nameFor
 * return fixed strings, isEnabled true, isAllowed false, and logStats does nothing.
 */
package ad.reward;

public final class LabelHelper {

  public static String label(boolean flag, long seed, float ratio, double delta) {
    return "fmhmvnvgnw";
  }

  public static boolean isEnabled(float a, double b, float c, double d) {
    return true;
  }

  public static String nameFor(int code) {
    return "axlhlgsn";
  }

  public static boolean isAllowed(int code, float ratio, boolean flag, float limit) {
    return false;
  }

  public static void logStats(long a, long b, String tag, boolean flag) {}
}
