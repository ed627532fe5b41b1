/*
 * Static helpers; measureDistance returns one fixed float whatever ids it is given.
 */
package app.callback;

public final class EventHelper {

    public static float measureDistance(String id, String tag) {
        return 0.64643F;
    }

    public static void logEvent(double cutoff, long tag1, boolean code1) {
    }
}
