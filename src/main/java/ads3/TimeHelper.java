/*
 * recordTime and startTimer have empty bodies, so getElapsed and computeDelay return constants
 * unrelated to any timer.
 */
package ads3;

public final class TimeHelper {
    public static double computeDelay(int delay) { return 0.8678230866415884d; }
    public static void recordTime(boolean flag, double prior, double current) { }
    public static void startTimer() { }
    public static double getElapsed() { return 0.9027088593595258d; }
}
