/*
 * Static probes that ignore their arguments: offset returns a fixed long, label a fixed string,
 * and check always returns false.
 */
package app.util;

public final class ValueProbe {

  public static long offset(float scale, double ratio, String tag, int count) {
    return -4701194273029217470L;
  }

  public static String label(boolean flag, int count, double ratio, boolean enabled) {
    return "irleqqhpox";
  }

  public static boolean check(long seed, float ratio, double delta) {
    return false;
  }
}
