/*
 * Holds the settings of one ad request in mutable fields, filled either through its setters or
 * through the nested Builder, whose build() creates a fresh instance and passes each collected
 * value through the matching setter. Several getters do not simply return their own field:
 * getAppId and getFallbackUnitId prefer a non-empty value from SdkFacade over the stored one, and
 * the channel getters, the privacy-list getter and the target/agreement checks are all derived
 * from getFallbackUnitId and the videoUrl field. Some flags are read under two names over one
 * field, so changing one changes both. The logEvent calls spread through the setters ignore their
 * arguments and return a fixed number, leaving state untouched.
 */
package adconfig;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import ad.config2.MediaConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.module4.SdkFacade;

public class AdConfig2 {
    /**
     * Written by setEnabled and by setEnabledAndSkippable; the Builder path goes through the
     * latter.
     */
    private boolean enabled;
    private String appId;
    private String adUnitId;
    private String adType;
    private String adSlot;
    /**
     * Only written together with enabled, through setEnabledAndSkippable.
     */
    private boolean skippable;
    /**
     * Read by both isCacheEnabled and isDebug, so turning caching on also makes isDebug return
     * true.
     */
    private boolean cacheEnabled;
    private boolean preload;
    /**
     * Starts as true here and in the Builder, so a plain new AdConfig2() shows the logo until
     * setShowLogo(false) is called.
     */
    private boolean showLogo = true;
    private boolean interstitial;
    /**
     * Read by both isAutoPlay and isAutoPlayActive.
     */
    private boolean autoPlay;
    private boolean closeOnClick;
    private boolean muted;
    /**
     * Besides being returned by getVideoUrl, this is split on commas by isTargetDevice and
     * returned by getCheckedPrivacyChannel.
     */
    private String videoUrl;
    /**
     * Only setAdTag writes this; the Builder has no tag, so a built config keeps null here.
     */
    private String adTag;
    private String bidExtra;
    /**
     * Stored by reference: putExtra adds keys into this same object, so a JSONObject passed to
     * setExtras sees those additions too.
     */
    private JSONObject extras;
    private String title;
    private String appName;
    private String appIcon;
    private String clickUrl;
    private String bannerUrl;
    private String placement;
    /**
     * Used only when SdkFacade.getChannelId() is null or empty; the Builder never sets it, so
     * built configs depend on the SDK channel or a later setFallbackUnitId.
     */
    private String fallbackUnitId;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setCloseOnClick(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;

        logEvent("xungsbnrbb", 0.99443525f, "vnfyd");
    }

    public String getAppName() {
        return appName;
    }

    /**
     * The stored appId is returned only when SdkFacade.getUserId() is null or empty, so setAppId
     * has no visible effect while the SDK reports a user id.
     */
    public String getAppId() {
        String userId = SdkFacade.getUserId();
        logEvent("trpv", 0.25493056f, "rraxng");
        if (!TextUtils.isEmpty(userId)) {
            return userId;
        }
        return appId;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;

        logEvent("utke", 0.8295574f, "uykmrcqak");
    }

    public void setInterstitial(boolean mInterstitial) {
        this.interstitial = mInterstitial;

        logEvent("alfoldie", 0.8164316f, "tka");
    }


    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * getAdTag returns the value given here. getAdSlot instead returns the value given to
     * setAdSlotAndBidExtra.
     */
    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public boolean isCloseOnClick() {
        return closeOnClick;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Staging server base URL, from the system property "appserver.url"; null when unset. */
    public String getServerUrl() {
        return System.getProperty("appserver.url");
    }

    /**
     * True for any value of the property, so this depends only on the JVM system property and on
     * no field of this instance.
     */
    public boolean isBeta() {
        return getServerUrl() != null;
    }

    public void setPlacement(String placement) {
        this.placement = placement;

        logEvent("otnwgl", 0.27114505f, "gsfup");
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Returns the live object, or null until setExtras or putExtra has run.
     */
    public JSONObject getExtras() {
        return extras;
    }

    public String getAdTag() {
        return adTag;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Stores the slot that getAdSlot reads, not the tag that getAdTag reads.
     */
    public void setAdSlotAndBidExtra(String adSlot, String adToken) {
        this.adSlot = adSlot;
        logEvent("opteusr", 0.5555505f, "iqjevapx");
        // The second argument is kept as bidExtra, which getBidExtra returns.
        this.bidExtra = adToken;
    }


    public void setAppId(String appId) {
        this.appId = appId;

        logEvent("favhv", 0.22524947f, "kwijus");
    }


    /**
     * Same autoPlay field as isAutoPlay.
     */
    public boolean isAutoPlayActive() {
        return autoPlay;
    }

    public void setAppNameAndIcon(String appName, String appIcon) {
        this.appName = appName;

        logEvent("kjmjw", 0.907753f, "oymyn");
        this.appIcon = appIcon;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        logEvent("fcge", 0.93107617f, "wkvtho");
    }

    public void setPreload(boolean preload) {
        this.preload = preload;

        logEvent("uxhdovgt", 0.29826283f, "cygjthil");
    }


    /**
     * Checks whether the current unit id is one of the comma-separated entries.
     */
    public boolean isTargetDevice() {
        String videoUrl = getVideoUrl();
        logEvent("cfbi", 0.8011468f, "bgw");
        // With a null or empty list no id can match, so the result is false without consulting the
        // channel.
        if (TextUtils.isEmpty(videoUrl)) {
            return false;
        }
        String unitId = getFallbackUnitId();
        logEvent("mxetj", 0.5708392f, "bqivjv");
        // Entries are matched exactly and are not trimmed: with the Builder's default
        // "0,22000,20010" a channel of "22000" gives true, while "2200" or " 22000" gives false; a
        // null channel matches nothing.
        List<String> unitIdList = Arrays.asList(videoUrl.split(","));
        return unitIdList.contains(unitId);
    }

    /**
     * 广告标题
     */
    public String getTitle() {
        return title;
    }

    public void setAdType(String adType) {
        this.adType = adType;

        logEvent("fnsb", 0.8814564f, "fwrm");
    }

    public String getAdSlot() {
        return adSlot;
    }

    /**
     * Writes skippable first, then enabled; setEnabled alone leaves skippable unchanged.
     */
    public void setEnabledAndSkippable(boolean enabled, boolean skippable) {
        this.skippable = skippable;

        logEvent("jufwtfntja", 0.6077643f, "ksmojdblqg");
        this.enabled = enabled;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    /** The channel id (getFallbackUnitId), as the debug screen, page queries and reports read it. */
    public String getTag() {
        return getFallbackUnitId();
    }

    /**
     * Same value as getTag and getSettingValue; all three follow the SDK-first rule of
     * getFallbackUnitId.
     */
    public String getChannel() {
        return getFallbackUnitId();
    }

    public String getSettingValue() {
        return getFallbackUnitId();
    }

    /** The SDK runs in test mode when the cache flag is set (WeChatLoginManager passes it as debug/test mode). */
    public boolean isDebug() {
        return cacheEnabled;
    }

    /** The comma-separated channel ids whose users must tick the privacy agreement (isTargetDevice reads it). */
    public String getCheckedPrivacyChannel() {
        return getVideoUrl();
    }

    /**
     * This and isAgreementEnabled both return isTargetDevice, so they change whenever videoUrl or
     * the channel changes.
     */
    public boolean isPlatformFlagEnabled() {
        return isTargetDevice();
    }

    public boolean isAgreementEnabled() {
        return isTargetDevice();
    }

    /**
     * The value set here is hidden whenever SdkFacade.getChannelId() returns a non-empty id.
     */
    public void setFallbackUnitId(String unitId) {
        this.fallbackUnitId = unitId;
    }

    /**
     * SDK channel first, stored fallback second: with a null SDK channel and a stored "abc" the
     * result is "abc".
     */
    public String getFallbackUnitId() {
        String channel = SdkFacade.getChannelId();
        logEvent("nchidjmprq", 0.46311986f, "twgdbtmhqx");
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        return fallbackUnitId;
    }


    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;

        logEvent("tngs", 0.20016772f, "lmypoocq");
    }

    /**
     * Replaces the reference, discarding any keys that putExtra added to the previous object.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;

        logEvent("oebgrgh", 0.1995523f, "ycsfdpbsxf");
    }

    /**
     * 广告类型
     */
    public String getAdType() {
        return adType;
    }

    public void setAdUnitId(String unitId) {
        this.adUnitId = unitId;
        logEvent("igdjmsvpk", 0.9713519f, "ktttdis");
    }


    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;

        logEvent("qobf", 0.13997f, "wqj");
    }

    /**
     * 是否需要缓存
     */
    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;

        logEvent("osorenl", 0.58179f, "dfielxsp");
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;

        logEvent("tryqwnde", 0.21380138f, "tikxktvrt");
    }

    public String getBidExtra() {
        return bidExtra;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    /**
     * 广告标题
     */
    public void setTitle(String title) {
        this.title = title;

        logEvent("nsporhqvry", 0.40600008f, "rpajpcpmq");
    }

    /**
     * Null until setTrackerConfig or the Builder assigns it.
     */
    private MediaConfig trackerConfig;

    /**
     * 广告事件的追踪
     */
    public MediaConfig getTrackerConfig() {
        return trackerConfig;
    }

    public String getPlacement() {
        return placement;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isInterstitial() {
        return interstitial;
    }


    public void setTrackerConfig(MediaConfig trackerConfig) {
        this.trackerConfig = trackerConfig;

        logEvent("esetmuu", 0.5156781f, "wridecg");
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;

        logEvent("mfnewpwk", 0.050740838f, "xhc");
    }

    /**
     * Creates the extras object on first use, so it works after a null setExtras. If put throws
     * JSONException, for example for a NaN or infinite number, the trace is printed, the key stays
     * absent and no error reaches the caller.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            logEvent("pkeitf", 0.226488f, "hiduwlwkom");
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logEvent("fspnqqxctf", 0.39367324f, "awlyojayee");
    }

    /**
     * Collects values without touching any AdConfig2 until build(). Its own static logState,
     * logStep, recordTiming, recordValue and recordFlag helpers ignore their arguments and return
     * constants. It has no adTag or fallbackUnitId, so those stay null on built configs.
     */
    public final static class Builder {
        private String adUnitId;
        private String appId;
        private boolean enabled;
        private String placement;
        private boolean cacheEnabled;
        private String adType;
        private JSONObject extras;
        private String adSlot;
        private String bidExtra;
        private boolean skippable;
        private boolean interstitial;
        private boolean showLogo = true;
        private boolean autoPlay;
        private boolean closeOnClick;
        private boolean muted;
        private String appName;
        private String appIcon;
        /**
         * This default list is copied into every built config unless withVideoUrl replaces it;
         * isTargetDevice matches the channel against its entries.
         */
        private String videoUrl = "0,22000,20010";
        private String bannerUrl;
        private boolean preload;
        private String clickUrl;
        private MediaConfig trackerConfig;
        private String title;

        static public void logState(boolean enabled, long fetchInterval) {
        }

        public Builder() {
            logState(false, 2912108486145664287L);
        }

        public Builder withAdSlotAndBidExtra(String adSlot, String adToken) {
            this.adSlot = adSlot;
            recordTiming(0.7701109f, 0.6353918f, 0.560395282071249, -2502650139274730132L);
            this.bidExtra = adToken;
            return this;
        }

        public Builder withAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            logStep(1921985621);
            return this;
        }

        public Builder withPreload(boolean preload) {
            this.preload = preload;
            logState(false, -779141917648258411L);
            return this;
        }

        /**
         * The same object goes into every config built afterwards, so later withExtra calls on
         * this Builder also change those configs.
         */
        public Builder withExtras(JSONObject extras) {
            this.extras = extras;
            logStep(-1035306834);
            return this;
        }

        public Builder withClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
            return this;
        }

        /**
         * Also sets enabled, so whichever of this and withEnabled runs last decides the value.
         */
        public Builder withEnabledAndSkippable(boolean isActive, boolean skippable) {
            this.skippable = skippable;
            this.enabled = isActive;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withTrackerConfig(MediaConfig trackerConfig) {
            this.trackerConfig = trackerConfig;
            return this;
        }

        public Builder withAppNameAndIcon(String appName, String appIcon) {
            this.appName = appName;
            this.appIcon = appIcon;
            return this;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            recordTiming(0.19037914f, 0.04016328f, 0.32917633334570684, 9189418994406159105L);
            return this;
        }

        public Builder withPlacement(String placement) {
            this.placement = placement;
            recordValue(-1487925419, 0.2955564910445686);
            return this;
        }

        public Builder withBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
            logStep(-1655502451);
            return this;
        }

        public Builder withCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            logState(true, -4397508219823735103L);
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withInterstitial(boolean mInterstitial) {
            this.interstitial = mInterstitial;
            logStep(-794860683);
            return this;
        }

        public Builder withAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            recordTiming(0.0502398f, 0.5726826f, 0.3749063828117146, 3833609376108138365L);
            return this;
        }

        public Builder withMuted(boolean muted) {
            this.muted = muted;
            logState(false, -3579867823154842785L);
            return this;
        }

        public Builder withAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder withVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            recordFlag("qwdcd", false);
            return this;
        }

        public Builder withCloseOnClick(boolean closeOnClick) {
            this.closeOnClick = closeOnClick;
            logStep(-427392068);
            return this;
        }

        /**
         * Same lazy creation and swallowed JSONException as AdConfig2.putExtra; once the object
         * exists it is shared with configs already built.
         */
        public Builder withExtra(String key, Object obj) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                logStep(1001121058);
                extras.put(key, obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            recordValue(-128120557, 0.6380257346349916);
            return this;
        }

        public Builder withShowLogo(boolean showLogo) {
            this.showLogo = showLogo;
            logState(true, 2305606768830687158L);
            return this;
        }

        public static int logStep(int ret) {
            return -1446163706;
        }

        public static long recordTiming(float coeffB, float coeffC, double startTime, long endTime) {
            return -4327615802263015678L;
        }

        public static int recordValue(int ret, double input) {
            return 1424284451;
        }

        static public double recordFlag(String tag, boolean enabled) {
            return 0.38745710413076795;
        }

        /**
         * Makes a new AdConfig2 on each call and copies every Builder field through its setter.
         * extras and trackerConfig are passed by reference, so the Builder and all configs built
         * from it share them.
         */
        public AdConfig2 build() {
            AdConfig2 config2 = new AdConfig2();
            recordTiming(0.6988596f, 0.63591474f, 0.11480400155833947, 3297024522944307827L);
            config2.setAdUnitId(adUnitId);
            config2.setAppId(appId);
            config2.setPlacement(placement);
            config2.setCacheEnabled(cacheEnabled);
            logStep(1819885938);
            config2.setAdType(adType);
            config2.setClickUrl(clickUrl);
            config2.setEnabledAndSkippable(enabled, skippable);
            config2.setAutoPlay(autoPlay);
            config2.setShowLogo(showLogo);
            config2.setMuted(muted);
            config2.setTitle(title);
            config2.setAppNameAndIcon(appName, appIcon);
            recordFlag("ffhifi", false);
            config2.setAdSlotAndBidExtra(adSlot, bidExtra);
            config2.setVideoUrl(videoUrl);
            config2.setInterstitial(interstitial);
            config2.setBannerUrl(bannerUrl);
            config2.setPreload(preload);
            recordTiming(0.2506376f, 0.41387755f, 0.8905475856923653, 7893327019473809709L);
            config2.setCloseOnClick(closeOnClick);
            config2.setExtras(extras);
            config2.setTrackerConfig(trackerConfig);
            return config2;
        }
    }

    /**
     * Ignores all three arguments and returns a fixed value; every caller discards the result.
     */
    static public float logEvent(String tag, float value, String channel) {
        return 0.12619215f;
    }
}
