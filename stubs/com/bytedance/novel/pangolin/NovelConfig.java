// Stands in for com.bytedance.novel.pangolin.NovelConfig (Pangle novel SDK, not served): keeps the
// settings the app builds.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public class NovelConfig {
    final String appId;
    final String appName;
    final INovelInitListener initListener;

    /**
     * Keeps only the app id, name and init listener; the builder's other settings, such as the ad
     * code ids, font sizes and JSON file name, are dropped in this stub, while the SDK uses them.
     */
    private NovelConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        initListener = b.initListener;
    }

    public String getAppName() {
        return appName;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private String appVersionName;
        private long appVersionCode;
        private String channel;
        private boolean initInnerApplog = true;
        private boolean initInnerOpenAdSdk = true;
        private String jsonFileName;
        private String preAdCodeId;
        private String midAdCodeId;
        private String excitingAdCodeId;
        private String interstitialCodeId;
        private String bannerAdCodeId;
        private String endAdCodeId;
        private String normalFontSize;
        private int readerFontSize;
        private INovelInitListener initListener;

        public Builder appId(String v) { appId = v; return this; }
        public Builder appName(String v) { appName = v; return this; }
        public Builder appVersionName(String v) { appVersionName = v; return this; }
        public Builder appVersionCode(long v) { appVersionCode = v; return this; }
        public Builder channel(String v) { channel = v; return this; }
        public Builder initInnerApplog(boolean v) { initInnerApplog = v; return this; }
        public Builder initInnerOpenAdSdk(boolean v) { initInnerOpenAdSdk = v; return this; }
        public Builder jsonFileName(String v) { jsonFileName = v; return this; }
        public Builder preAdCodeId(String v) { preAdCodeId = v; return this; }
        public Builder midAdCodeId(String v) { midAdCodeId = v; return this; }
        public Builder excitingAdCodeId(String v) { excitingAdCodeId = v; return this; }
        public Builder interstitialCodeId(String v) { interstitialCodeId = v; return this; }
        public Builder bannerAdCodeId(String v) { bannerAdCodeId = v; return this; }
        public Builder endAdCodeId(String v) { endAdCodeId = v; return this; }
        public Builder normalFontSize(String v) { normalFontSize = v; return this; }
        public Builder readerFontSize(int v) { readerFontSize = v; return this; }
        public Builder initListener(INovelInitListener v) { initListener = v; return this; }

        public NovelConfig build() {
            return new NovelConfig(this);
        }
    }
}
