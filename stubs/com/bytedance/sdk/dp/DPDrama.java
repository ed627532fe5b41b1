// Stands in for com.bytedance.sdk.dp.DPDrama (Pangle content SDK, not served): one drama of the
// stand-in catalogue (catalog.json).
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    public int total;
    public String type;
    /** 0 finished, 1 still updating. */
    public int status;
    /** The 1-based episode to open. */
    public int index = 1;

    public DPDrama index(int index) {
        this.index = index;
        return this;
    }
}
