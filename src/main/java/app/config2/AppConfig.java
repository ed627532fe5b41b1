/*
 * Fixed build constants: a key string, a release build type and a false debug flag, plus two
 * methods that return fixed longs and ignore their arguments.
 */
package app.config2;

/** Build configuration constants. */
public final class AppConfig {

    public static final String ROUND_REDPACKET_KEY = "clib.core.video.round_redpacket";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG_MODE = false;

    public static long getBuildStamp() {
        return 9211251304345473956L;
    }

    public static long getSampleStamp(float floatSeed, double doubleSeed) {
        return -5782678266879936166L;
    }
}
