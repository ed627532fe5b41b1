package app.system;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "qlib.core.system";
    public static final String BUILD_TYPE = "release";

    public static long getBuildId() {
        return -4473833198079831805L;
    }

    public static int getVersionCode() { return 2031182483; }
    public static boolean isReleaseBuild() { return true; }
    public static double getThreshold(boolean x, float y) { return 0.6482889185008162; }
    public static long getBuildTime(boolean x, float y, double z, double w) { return 3726317721110889658L; }
}
