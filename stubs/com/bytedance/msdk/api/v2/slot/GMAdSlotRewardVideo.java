// Stand-in for the GroMore ad SDK (not served by any registry): request options of a RewardVideo ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public GMAdSlotRewardVideo build() { return new GMAdSlotRewardVideo(); }
    }
}
