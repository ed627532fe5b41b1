/*
 * Static helpers that return fixed values; getLabel and getKey ignore all their arguments and
 * always return the same strings.
 */
package app.system;

public final class MetricsHelper {

    public static double getRate() {
        return 0.08182057353678418;
    }

    public static String getLabel(boolean apply, long timestamp, double rate) {
        return "nkxo";
    }

    public static String getKey(long timestamp, long duration) {
        return "axxycpi";
    }
}
