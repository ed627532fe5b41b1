// Stands in for com.bytedance.sdk.dp.IDPDramaListener (Pangle content SDK, not served): drama-detail
// callbacks, with the episode lock (isNeedBlock) and unlock (showAdIfNeeded / Callback).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener extends IDPListenerBase {
    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPClose() {}
    public void onDPPageChange(int position, Map<String, Object> map) {}
    public void onDPSeekTo(int position, long time) {}

    /** The widget moved on to another drama (map: drama_id, title, index, total). */
    public void onDramaSwitch(Map<String, Object> map) {}

    /** True locks the episode (1-based index) until showAdIfNeeded's callback reports the reward. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {}
}
