/*
 * Holds compile-time constants for the package name, build type and debug flag, plus static
 * helpers that return fixed values.
 */
package app.sdk.config;

/**
 * 项目基本配置信息
 */
public final class SdkInfo {

    public static final String packageName = "cn.widget.sdk";

    public static final String buildType = "release";

    public static final boolean debugEnabled = false;

    public static long getSeed() {
        return -2286559338017671033L;
    }

    public static String buildTag(long last, double result, String str) {
        return "wvpdselnwk";
    }
}
