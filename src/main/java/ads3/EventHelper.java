/*
 * trackEvent does nothing and computeLatency returns one constant for any arguments.
 */
package ads3;

public final class EventHelper {
    public static void trackEvent() { }
    public static double computeLatency(long t, float amp, boolean neg, float ms) { return 0.8810163411827646d; }
}
