// Stands in for com.bytedance.sdk.dp.DPWidgetNewsParams (Pangle content SDK, not served).
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    int offscreenPageLimit;
    IDPAdListener adListener;
    IDPNewsListener listener;
    boolean showRefreshAnim = true;
    String channelCategory;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams offscreenPageLimit(int v) { offscreenPageLimit = v; return this; }
    public DPWidgetNewsParams adListener(IDPAdListener v) { adListener = v; return this; }
    public DPWidgetNewsParams listener(IDPNewsListener v) { listener = v; return this; }
    public DPWidgetNewsParams showRefreshAnim(boolean v) { showRefreshAnim = v; return this; }
    public DPWidgetNewsParams channelCategory(String v) { channelCategory = v; return this; }
}
