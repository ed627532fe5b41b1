// Stand-in for the GroMore ad SDK (not served by any registry): request options of a Banner ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public GMAdSlotBanner build() { return new GMAdSlotBanner(); }
    }
}
