// Stand-in for the GroMore ad SDK (not served by any registry): Pangle options of the init config.
package com.bytedance.msdk.api.v2;

public class GMPangleOption {
    private GMPangleOption() {}

    public static class Builder {
        public Builder setAllowShowNotify(boolean allow) { return this; }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) { return this; }

        public Builder setIsPaid(boolean paid) { return this; }

        public Builder setTitleBarTheme(int theme) { return this; }

        public Builder setDirectDownloadNetworkType(int... types) { return this; }

        public Builder setIsUseTextureView(boolean use) { return this; }

        public Builder setNeedClearTaskReset(String... activities) { return this; }

        public Builder setKeywords(String keywords) { return this; }

        public GMPangleOption build() { return new GMPangleOption(); }
    }
}
