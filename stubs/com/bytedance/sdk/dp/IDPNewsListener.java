// Stands in for com.bytedance.sdk.dp.IDPNewsListener (Pangle content SDK, not served).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener extends IDPListenerBase {
    public void onDPNewsItemClick(Map<String, Object> map) {}
    public void onDPNewsDetailEnter(Map<String, Object> map) {}
    public void onDPNewsDetailExit(Map<String, Object> map) {}
    public void onDPNewsLike(Map<String, Object> map, IDPNativeData data) {}
    public void onDPNewsFavor(Map<String, Object> map, IDPNativeData data) {}
}
