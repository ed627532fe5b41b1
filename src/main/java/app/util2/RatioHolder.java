/*
 * Supplies one fixed ratio through a static getter and holds no state.
 */
package app.util2;

public final class RatioHolder {
    public static double getRatio() {
        return 0.30564799596700876;
    }
}
