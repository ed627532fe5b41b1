// Stand-in for the GroMore ad SDK (not served by any registry): request options of a Native ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public GMAdSlotNative build() { return new GMAdSlotNative(); }
    }
}
