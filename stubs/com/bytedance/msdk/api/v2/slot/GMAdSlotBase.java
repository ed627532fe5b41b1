// Stand-in for the GroMore ad SDK (not served by any registry): the request options shared by every slot type.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

public abstract class GMAdSlotBase {
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        private B self() { return (B) this; }

        /**
         * Each setter here ignores its argument and only returns the builder, unlike the SDK's
         * slot builders, which keep these request options for the load.
         */
        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { return self(); }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return self(); }

        public B setImageAdSize(int width, int height) { return self(); }

        public B setMuted(boolean muted) { return self(); }

        public B setVolume(float volume) { return self(); }

        public B setTimeOut(int timeOut) { return self(); }

        public B setSplashButtonType(int type) { return self(); }

        public B setDownloadType(int type) { return self(); }

        public B setBidNotify(boolean bidNotify) { return self(); }

        public B setExtraObject(String key, Object value) { return self(); }

        public B setAdCount(int count) { return self(); }

        public B setAllowShowCloseBtn(boolean allow) { return self(); }

        public B setBannerSize(int size) { return self(); }

        public B setRefreshTime(int seconds) { return self(); }

        public B setCustomData(Map<String, String> data) { return self(); }

        public B setOrientation(int orientation) { return self(); }

        public B setUseSurfaceView(boolean use) { return self(); }

        public B setRewardAmount(int amount) { return self(); }

        public B setRewardName(String name) { return self(); }

        public B setUserID(String id) { return self(); }
    }
}
