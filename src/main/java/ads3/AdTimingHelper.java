/*
 * Static timing helpers exposing a delay computation, a ratio score and a readiness check.
 */
package ads3;

public final class AdTimingHelper {

    public static int computeDelay(long j, boolean z) {
        return -571172899;
    }

    public static float scoreRatio(boolean playCount, String cc, int isPlay) {
        return 0.5982755F;
    }

    public static boolean isReady() {
        return true;
    }

}
