// Stands in for com.bytedance.sdk.dp.IDPVideoCardListener (Pangle content SDK, not served).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPVideoCardListener extends IDPListenerBase {
    public void onDPClientShow(Map<String, Object> map) {}
    public void onDPItemClick(Map<String, Object> map) {}
    public void onDPLSwipeEnter() {}
}
