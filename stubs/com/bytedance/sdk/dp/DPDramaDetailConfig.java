// Stands in for com.bytedance.sdk.dp.DPDramaDetailConfig (Pangle content SDK, not served): how the
// drama home opens a drama (free and locked episode counts).
package com.bytedance.sdk.dp;

import android.view.View;

public class DPDramaDetailConfig {
    final String mode;
    int freeSet = -1;
    int lockSet = -1;
    boolean hideClose;
    View.OnClickListener closeListener;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig freeSet(int v) { freeSet = v; return this; }
    public DPDramaDetailConfig lockSet(int v) { lockSet = v; return this; }
    public DPDramaDetailConfig hideClose(boolean hide, View.OnClickListener listener) { hideClose = hide; closeListener = listener; return this; }
}
