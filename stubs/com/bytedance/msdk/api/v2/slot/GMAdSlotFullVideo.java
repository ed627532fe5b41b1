// Stand-in for the GroMore ad SDK (not served by any registry): request options of a FullVideo ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public GMAdSlotFullVideo build() { return new GMAdSlotFullVideo(); }
    }
}
