package sdk.config;

/**
 * Fundamental SDK-wide constants that are not secrets.
 */
public final class SdkConstants {

    /** SDK package name. */
    public static final String sdkPackage = "com.tramini.sdk";

    /** Build type of this flavor. */
    public static final String buildType = "release";

    /** Whether debug-only diagnostics are enabled. */
    public static final boolean debugEnabled = false;
}
