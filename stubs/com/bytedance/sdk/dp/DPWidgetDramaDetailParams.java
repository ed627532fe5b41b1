// Stands in for com.bytedance.sdk.dp.DPWidgetDramaDetailParams (Pangle content SDK, not served): the
// drama and episode a detail widget plays, and its listeners.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    DPDrama drama;
    int bottomOffset;
    int scriptTipsTopMargin;
    IDPAdListener adListener;
    IDPDramaListener listener;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams drama(DPDrama v) { drama = v; return this; }
    public DPWidgetDramaDetailParams bottomOffset(int v) { bottomOffset = v; return this; }
    public DPWidgetDramaDetailParams scriptTipsTopMargin(int v) { scriptTipsTopMargin = v; return this; }
    public DPWidgetDramaDetailParams adListener(IDPAdListener v) { adListener = v; return this; }
    public DPWidgetDramaDetailParams listener(IDPDramaListener v) { listener = v; return this; }
}
