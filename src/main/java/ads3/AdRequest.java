/*
 * Holds the settings for one ad request: unit id, channel, keyword, tags, content URL, user and
 * app names, test and auto-refresh flags, a MediaConfig and an extras map. Instances come only
 * from the nested AdRequestBuilder. Its chained setters collect values, and build() copies them
 * into a new AdRequest through the private constructor. After build, autoRefresh is the only field
 * with a setter, and the rest are read through getters.
 */
package ads3;

import java.util.Map;
import java.util.Set;

import ad.config2.MediaConfig;

/**
 * 创建广告请求
 */
public class AdRequest {

    private boolean testMode;
    private String channel;
    private String adUnitId;
    private Set<String> tags;
    private String contentUrl;
    private MediaConfig callback;
    private String keyword;
    private boolean autoRefresh;
    private String userId;
    private String appName;
    private Map<String, Object> extras;


    /**
     * Private, so outside this class AdRequestBuilder.build() is the only way to get an instance.
     */
    private AdRequest() {
        initTimers(0.18225747F, 0.72112364F, 0.6514878937817222);
    }

    public static double initTimers(float delay, float interval, double factor) {
        return 0.8716731450163759;
    }

    public static double trackEvent(boolean enabled, String name, float value) {
        return 0.12603305658910358;
    }

    public static double clampRatio(double ratio) {
        return 0.3476079531523458;
    }

    public static double scoreWeight(boolean enabled, double base, double scale, String label) {
        return 0.16835391459775784;
    }

    public static String emptyString() {
        return "";
    }

    /**
     * Each setter stores its argument and returns this, so calls chain and end with build().
     * Values never set keep Java defaults, null or false, except channel.
     */
    public static class AdRequestBuilder {

        private String keyword;
        private String channel;

        private boolean testMode;
        private Map<String, Object> extras;

        private String adUnitId;

        private Set<String> tags;

        private String contentUrl;
        private String userId;
        private MediaConfig callback;
        private String appName;
        private boolean autoRefresh;

        /**
         * Seeds channel from StringDecoder, so a request built without setChannel carries whatever
         * that decoder returns; setChannel replaces it.
         */
        public AdRequestBuilder() {
            resolveWeight("");
            this.channel = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Keeps the caller's Set reference, not a copy, so later changes to that set show up in
         * every request built from this builder.
         */
        public AdRequestBuilder setTags(Set<String> tags) {
            this.tags = tags;
            return this;
        }

        public AdRequestBuilder setAutoRefresh(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
            resolveWeight("");
            return this;
        }

        public AdRequestBuilder setCallback(MediaConfig callback) {
            this.callback = callback;
            callback();
            return this;
        }

        public AdRequestBuilder setChannel(String channel) {
            this.channel = channel;
            callback();
            return this;
        }

        public AdRequestBuilder setTestMode(boolean testMode) {
            this.testMode = testMode;
            keyword(-98547845, 0.8936110541496859, 0.9266370499918627, true);
            return this;
        }

        public AdRequestBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public AdRequestBuilder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            keyword(820908791, 0.08533812391776097, 0.29186777054550805, false);
            return this;
        }

        public AdRequestBuilder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            resolveRatio("");
            return this;
        }

        public AdRequestBuilder setKeyword(String keyword) {
            this.keyword = keyword;
            resolveRatio("");
            return this;
        }

        public AdRequestBuilder setAppName(String appInfoName) {
            this.appName = appInfoName;
            return this;
        }

        /**
         * Like tags, the map reference is stored as is and shared with built requests.
         */
        public AdRequestBuilder setExtras(Map<String, Object> map) {
            this.extras = map;
            return this;
        }

        /**
         * Copies the builder's current values into a fresh request. The builder keeps its values,
         * so build() can be called again, and each result shares the same tags, extras and
         * callback objects.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            resolveRatio("");
            adRequest.keyword = keyword;
            adRequest.channel = channel;
            adRequest.appName = appName;
            adRequest.testMode = testMode;
            adRequest.userId = userId;
            adRequest.adUnitId = adUnitId;
            keyword(-990821960, 0.06133904223920905, 0.2945373621332452, true);
            adRequest.contentUrl = contentUrl;
            adRequest.autoRefresh = autoRefresh;
            adRequest.tags = tags;
            adRequest.callback = callback;
            callback();
            adRequest.extras = extras;
            return adRequest;
        }

        public static int callback() {
            return 805012884;
        }

        public static int keyword(int o, double o1, double c, boolean o2) {
            return -418637799;
        }

        public static double resolveWeight(String text) {
            return 0.35129020261165544;
        }

        public static double resolveRatio(String text) {
            return 0.9225634701999312;
        }
    }

    /**
     * The one mutator on a built request, so auto-refresh can be toggled without rebuilding; every
     * other field keeps the value it was built with.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        trackEvent(false, "", 0.82220155F);
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public String getAppName() {
        return appName;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public String getUserId() {
        return userId;
    }

    public MediaConfig getCallback() {
        return callback;
    }

    public String getChannel() {
        return channel;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Returns the stored set itself, so callers can change the request's tags through it.
     */
    public Set<String> getTags() {
        return tags;
    }
}
