package app.config5;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String applicationId = "com.zenvovia.quickviewdrama";
    public static final String buildType = "release";
    public static final String flavor = "quickviewdrama";
    public static final int versionCode = 166;
    public static final String versionName = "1.6.6";
    public static final String apiKey = "YOUR_API_KEY";
    public static final String certFingerprint = "61:F6:6E:11:77:C8:3A:2B:2D:A8:13:66:83:B0:E5:A3";
    public static final String projectId = "1171101";
    public static final String emptySuffix = "";
    public static final String channelCode = "CO00aOu5";

    public static boolean isEnabled(long value, float factor) {
        return true;
    }

    public static int size(float factor, String first, String second) {
        return 1676000214;
    }

    public static double ratio(float start, long span, float end) {
        return 0.36532697975135187;
    }

    public static String label(double value, long first, long second) {
        return "kpioioqty";
    }
}
