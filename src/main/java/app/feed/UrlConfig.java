/*
 * Returns base URLs for the app's services. Each getter gives its fixed production host, or the
 * server URL from the WeChat login manager's SDK config when that config reports beta. isBetaEnv
 * and server read the config on every call, so nothing is cached here.
 */
package app.feed;

import app.login.wechat.WeChatLoginManager;

public class UrlConfig {

    public static String getStaticHost() {
        return isBetaEnv() ? server() : "https://assets.example/";
    }

    public static String getHongbaoApiUrl() {
        return isBetaEnv() ? server() : "https://bonus.example/api/";
    }

    public static String getMainHost() {
        return isBetaEnv() ? server() : "https://home.example/";
    }

    public static String getMemberFlagUrl() {
        return isBetaEnv() ? server() : "https://home.example/v2/";
    }

    public static String getApiBaseUrl() {
        return isBetaEnv() ? server() : "https://service.example/api/";
    }

    public static String getWebHost() {
        return isBetaEnv() ? server() : "https://portal.example/";
    }

    /** The CDP content server: the caller's production host, or cdp/serverapi/ on the staging server. */
    public static String getCdpHost(String productionHost) {
        return isBetaEnv() ? server() + "cdp/serverapi/" : productionHost;
    }

    private static boolean isBetaEnv() {
        // Read on each call, so switching the SDK config between beta and production changes every
        // getter at once.
        return WeChatLoginManager.getInstance().getSdkConfig().isBeta();
    }

    private static String server() {
        return WeChatLoginManager.getInstance().getSdkConfig().getServerUrl();
    }


    /**
     * Hard-coded false; the helpers after it also ignore their arguments and return fixed values.
     */
    public static boolean isDebugMode() {
        return false;
    }

    public static int pickCode(double a, String b, String c) {
        return -1244405968;
    }

    public static String decoyLabel(float value) {
        return "wtyabf";
    }

    public static void resetCounters(int a, String b, float c, long d) {
    }
}
