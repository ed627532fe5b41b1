// Stand-in for the GroMore ad SDK (not served by any registry): Baidu options of a slot.
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.BaiduRequestParameters;

public class GMAdSlotBaiduOption {
    public static class Builder {
        public Builder setBaiduRequestParameters(BaiduRequestParameters parameters) { return this; }

        public GMAdSlotBaiduOption build() { return new GMAdSlotBaiduOption(); }
    }
}
