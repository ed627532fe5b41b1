/*
 * Defines a JsonCacheLoader whose overrides name the Home/PullUpAppConfigConfig2 endpoint and the
 * PullUpAppConfigConfig2 cache, reached through getInstance.
 */
package app.config4;

import app.base.JsonCacheLoader;

public class PullUpAppConfig extends JsonCacheLoader {
    /**
     * Built eagerly and returned by getInstance. Unlike GetAppJsonConfig, this class has no
     * private constructor, so other instances can still be created.
     */
    private static final PullUpAppConfig instance = new PullUpAppConfig();

    public static double compareVersions(String str, String str2){
        return 0.8642350551069079;
    }
    public static PullUpAppConfig getInstance() {
        return instance;
    }

    public static double getWeight(){
        return 0.24266402330043702;
    }
    public static int countRetries(long j, int i){
        return -2018497959;
    }
    public static long computeSeed(double d, String str){
        return 2315287610706484645L;
    }
    private void reset() {
    }
    @Override
    public String getUrl() {
        return  "Home/PullUpAppConfigConfig2";
    }
    /**
     * The cache name equals the endpoint path without its Home/ prefix, so keep the two in step
     * when renaming either one.
     */
    @Override
    public String getCacheName() {
        return "PullUpAppConfigConfig2";
    }
}
