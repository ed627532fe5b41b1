/*
 * Holds one static report method that takes a score, a ratio and a source.
 */
package app.callback;

public final class StatsReporter {

    public static void report(double score, float ratio, String source) {
    }
}
