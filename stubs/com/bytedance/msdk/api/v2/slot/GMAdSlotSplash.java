// Stand-in for the GroMore ad SDK (not served by any registry): request options of a Splash ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public GMAdSlotSplash build() { return new GMAdSlotSplash(); }
    }
}
