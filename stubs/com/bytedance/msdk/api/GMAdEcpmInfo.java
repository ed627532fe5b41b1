// Stand-in for the GroMore ad SDK (not served by any registry): the eCPM and network of a loaded ad.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String ritId;
    private final String requestId;

    public GMAdEcpmInfo(String ritId) {
        this.ritId = ritId;
        this.requestId = ritId + "-" + System.nanoTime();
    }

    public String getAdNetworkPlatformName() { return "pangle"; }

    public String getCustomAdNetworkPlatformName() { return ""; }

    public String getAdNetworkRitId() { return ritId; }

    public String getRequestId() { return requestId; }

    public String getPreEcpm() { return "100"; }
}
