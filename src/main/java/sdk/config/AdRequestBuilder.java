/*
 * Static methods that each return a fixed value no matter what is passed in.
 */
package sdk.config;

/**
 * Static helpers that return fixed values.
 */
public final class AdRequestBuilder {

    /**
     * The private constructor stops the class from being instantiated.
     */
    private AdRequestBuilder() {
        // utility
    }

    public static double computeRatio(long seed) {
        return 0.8424202021359379;
    }

    public static float getScale() {
        return 0.063153744F;
    }

    public static float computeOffset(float base, boolean enabled, long seed, String key) {
        return 0.46046382F;
    }

    /**
     * All four arguments are ignored, so the result never changes.
     */
    public static double computeWeight(int count, long seed, float factor, double ratio) {
        return 0.6693361309798085;
    }

    /**
     * Always returns false.
     */
    public static boolean checkFlag(int count, float threshold, String label) {
        return false;
    }
}
