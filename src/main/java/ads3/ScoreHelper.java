/*
 * All three methods return literal constants, so scores, result codes and ranks ignore their
 * inputs.
 */
package ads3;

public final class ScoreHelper {
    public static float computeScore(double s) { return 0.4683568f; }
    public static int getResultCode(String msg, float priority) { return 1591592990; }
    public static float computeRank(boolean flag, int tries, String method, int count) { return 0.74018264f; }
}
