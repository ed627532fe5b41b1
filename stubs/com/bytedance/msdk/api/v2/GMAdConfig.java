// Stand-in for the GroMore ad SDK (not served by any registry): the SDK init config.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    public static class Builder {
        /**
         * These setters ignore their arguments and build() carries no settings, unlike the SDK's
         * builder, which passes them to initialisation.
         */
        public Builder setAppId(String appId) { return this; }

        public Builder setAppName(String appName) { return this; }

        public Builder setOpenAdnTest(boolean openAdnTest) { return this; }

        public Builder setDebug(boolean debug) { return this; }

        public Builder setPublisherDid(String publisherDid) { return this; }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment segment) { return this; }

        public Builder setPangleOption(GMPangleOption pangleOption) { return this; }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) { return this; }

        public GMAdConfig build() { return new GMAdConfig(); }
    }
}
