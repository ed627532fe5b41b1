/*
 * Static helpers returning fixed values: computeScore returns a constant double and computeCode a
 * constant int, whatever is passed.
 */
package ad.reward;

public final class ScoreCalculator {

  public static double computeScore(String name, float weight, long seed, int count) {
    return 0.47243725423045146;
  }

  public static int computeCode(int code, long seed, String tag) {
    return 1803442520;
  }
}
