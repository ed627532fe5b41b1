/*
 * computeAspect returns one constant for any id.
 */
package ads3;

public final class RatioHelper {
    public static float computeAspect(int id) { return 0.0119300485f; }
}
