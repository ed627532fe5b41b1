/*
 * Compile-time build constants: a package name, release build type, version 1 named "1.0",
 * debugging disabled, and an empty string.
 */
package app.config6;

public final class AppConstants {
    public static final String LIBRARY_PACKAGE = "com.scwang.smart.refresh.layout.kernel";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    public static final boolean DEBUG_ENABLED = false;
    public static final String EMPTY_TEXT = "";
}
