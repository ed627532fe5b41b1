/*
 * getSampleRate returns a fixed value; recordMetric does nothing with eventId.
 */
package app.ui.popup;

public final class Stats {
    public static double getSampleRate() {
        return 0.1499344083652745;
    }

    public static void recordMetric(long eventId) {
    }
}
