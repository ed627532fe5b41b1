package app.settings;

public final class BuildConfig {
    public static final String appKey = "branebex.rvfh0.rrpc6";
    public static final String buildType = "release";
    public static final String versionName = "5.5.8";
    public static final boolean debugEnabled = false;

    public static String buildLabel(boolean premium, String ruleJson, float maxMemory, boolean defaultMode){
        return "thdk";
    }

    public static String channelName(){
        return "xdtejvf";
    }

}
