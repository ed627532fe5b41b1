/*
 * Holds fixed build constants for a non-debug release build, version name 1.4.2 and version code
 * 142. init and configure have empty bodies, and the getters return fixed values whatever their
 * arguments.
 */
package build.config;

public final class BuildInfo {

    public static void init() {
    }

    public static void configure(long l1, int i1, boolean b1) {
    }

    public static long getBuildId() {
        return 1901222668490760816L;
    }

    public static double scale(double d1, long l1, String s1, float f1) {
        return 0.5364906845885875;
    }

    public static String tag(String unused) {
        return "cswhhggsw";
    }

    public static final String BUILD_STRING = "welravia.emxhnpnab4.syhobr5";
    public static final String VERSION_CODE = "142";
    public static final String VERSION_NAME = "1.4.2";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
