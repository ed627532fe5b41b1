// Stands in for com.bytedance.sdk.dp.DPWidgetDramaHomeParams (Pangle content SDK, not served).
package com.bytedance.sdk.dp;

/**
 * Ignored by this stub's drama list, unlike the SDK's drama home.
 */
public class DPWidgetDramaHomeParams {
    boolean showPageTitle;
    boolean showBackBtn;
    DPDramaDetailConfig detailConfig;
    IDPAdListener adListener;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean v) { showPageTitle = v; return this; }
    public DPWidgetDramaHomeParams showBackBtn(boolean v) { showBackBtn = v; return this; }
    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig v) { detailConfig = v; return this; }
    public DPWidgetDramaHomeParams adListener(IDPAdListener v) { adListener = v; return this; }
}
