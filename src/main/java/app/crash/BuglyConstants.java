/*
 * Holds fixed build settings with debug off and release build type; each helper method returns one
 * fixed value and ignores its arguments.
 */
package app.crash;

public final class BuglyConstants {
    public static final String APP_ID = "vch.qfq.bugly";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static double getLoadFactor() {
        return 0.17648197592520576;
    }

    public static String getChannelName(int abc, String def, String value) {
        return "lfxsfuuve";
    }

    public static int parseVersion(String str, int length, int index) {
        return -261249006;
    }
}
