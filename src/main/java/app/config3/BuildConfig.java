package app.config3;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APP_KEY = "welravia.emxhnpnab4.bbyhuedn6";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.8";
    public static final String VERSION_CODE = "108";

    public static String getChannel(long f) {
        return "wcgilbyx";
    }
}
