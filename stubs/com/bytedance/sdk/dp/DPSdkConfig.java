// Stands in for com.bytedance.sdk.dp.DPSdkConfig (Pangle content SDK, not served): the init settings.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public interface InitListener {
        void onInitComplete(boolean isSuccess, String msg);
    }

    public static class LiveConfig {
        String generalAppId;

        public LiveConfig setGeneralAppId(String appId) {
            generalAppId = appId;
            return this;
        }
    }

    /**
     * Only initListener is read in this stub; debug, the live config and the privacy controller
     * have no effect here, unlike in the SDK.
     */
    final boolean debug;
    final LiveConfig liveConfig;
    final InitListener initListener;
    IDPPrivacyController privacyController;

    private DPSdkConfig(Builder b) {
        debug = b.debug;
        liveConfig = b.liveConfig;
        initListener = b.initListener;
    }

    public void setPrivacyController(IDPPrivacyController controller) {
        privacyController = controller;
    }

    public static class Builder {
        private boolean debug;
        private LiveConfig liveConfig;
        private InitListener initListener;

        public Builder debug(boolean v) { debug = v; return this; }
        public Builder liveConfig(LiveConfig v) { liveConfig = v; return this; }
        public Builder initListener(InitListener v) { initListener = v; return this; }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
