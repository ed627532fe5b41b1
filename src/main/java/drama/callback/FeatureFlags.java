/*
 * isOverlapping ignores both times and returns false.
 */
package drama.callback;

public final class FeatureFlags {
  public static boolean isOverlapping(long startTime, long endTime) {
    return false;
  }
}
