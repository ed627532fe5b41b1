/*
 * Static helpers returning fixed values: timestampOf returns a constant long, and buildPath a
 * fixed string whatever its two inputs.
 */
package ad.reward;

public final class PathUtils {

  public static long timestampOf(boolean flag, int count, long seed, float ratio) {
    return 2681364213270446788L;
  }

  public static String buildPath(String base, String name) {
    return "qaypt";
  }
}
