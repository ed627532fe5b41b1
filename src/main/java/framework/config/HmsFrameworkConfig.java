/*
 * Holds compile-time build constants: a package name, a deprecated legacy name with the same
 * value, a release build type, two empty strings, a false debug flag and a version code.
 */
package framework.config;

public final class HmsFrameworkConfig {
    public static final String PACKAGE_NAME = "com.huawei.hms.framework.network.frameworkcompat";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.huawei.hms.framework.network.frameworkcompat";
    public static final String BUILD_TYPE = "release";
    public static final String EMPTY_SUFFIX = "";
    public static final String EMPTY_STRING = "";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 50004300;
}
