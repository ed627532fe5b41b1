/*
 * Feature gate whose isFeatureOn ignores all its inputs and always returns false.
 */
package app.module;

public final class FeatureCheck {
    public static boolean isFeatureOn(String roomName, long playerCount, long timestamp, int worldType) {
        return false;
    }
}
