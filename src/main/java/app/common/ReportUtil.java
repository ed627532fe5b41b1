/*
 * A static metric-reporting hook that takes a value, tag and scale and has an empty body.
 */
package app.common;

public final class ReportUtil {

    /** Does nothing. */
    public static void reportMetric(double value, String tag, float scale) {
    }
}
