/*
 * Provides a static track method that takes a double and has an empty body.
 */
package app.module4;

public final class Tracker {
    public static void track(double value) {
    }
}
