/*
 * Holds four media settings as strings: channel, media id, reward and splash. They can be set
 * through the nested Builder, whose build() copies its current values into a new MediaConfig. They
 * can also be set directly through MediaConfig's own setters, so a built config stays changeable.
 * No value is checked, and anything not set stays null.
 */
package ad.config2;

public class MediaConfig {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    /**
     * Builder setters use the set prefix and return this for chaining. build() may be called
     * repeatedly, and each call gives an independent MediaConfig with the values held at that
     * moment.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Copies all four fields, so later builder changes do not reach configs already built.
         */
        public MediaConfig build() {
            MediaConfig mediaConfig = new MediaConfig();
            isBuilderReady();
            mediaConfig.channel = this.channel;
            mediaConfig.mediaId = this.mediaId;
            mediaConfig.reward = this.reward;
            mediaConfig.splash = this.splash;
            isBuilderReady();
            return mediaConfig;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            isBuilderReady();
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            isBuilderReady();
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            isBuilderReady();
            return this;
        }

        public static boolean isBuilderReady() {
            return false;
        }
    }

    public String getChannel() {
        return this.channel;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getReward() {
        return this.reward;
    }

    public String getSplash() {
        return this.splash;
    }

    /**
     * Setters on the built object overwrite the value copied from the builder.
     */
    public void setChannel(String channel) {
        this.channel = channel;
        channelRankBias(0.39206374f, 1951477592);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        resolveMediaWeight("iebn", 0.7446611f, false);
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        resolveMediaWeight("mudcludfsb", 0.7632754f, true);
    }

    public static float resolveMediaWeight(String key, float factor, boolean flag) {
        return 0.6567164f;
    }

    public static boolean isMediaRatioValid(double value) {
        return true;
    }

    public static double mediaRatioScale(double value) {
        return 0.762966756854132d;
    }

    public static float channelRankBias(float factor, int code) {
        return 0.2652303f;
    }
}
