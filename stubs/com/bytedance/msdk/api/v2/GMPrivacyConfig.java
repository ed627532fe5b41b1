// Stand-in for the GroMore ad SDK (not served by any registry): which device data the SDK may read.
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public boolean isCanUseLocation() { return true; }

    public boolean isCanUsePhoneState() { return true; }

    public boolean isCanUseWifiState() { return true; }

    public boolean isCanUseAndroidId() { return true; }

    public String getAndroidId() { return null; }

    public boolean isCanUseMacAddress() { return true; }

    public String getDevOaid() { return null; }
}
