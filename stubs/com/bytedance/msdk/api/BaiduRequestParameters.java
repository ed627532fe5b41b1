// Stand-in for the GroMore ad SDK (not served by any registry): Baidu request parameters passed through GroMore.
package com.bytedance.msdk.api;

public class BaiduRequestParameters {
    public static class Builder {
        public Builder addExtra(String key, String value) { return this; }

        public BaiduRequestParameters build() { return new BaiduRequestParameters(); }
    }
}
