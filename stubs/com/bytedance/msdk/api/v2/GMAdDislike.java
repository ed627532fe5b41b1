// Stand-in for the GroMore ad SDK (not served by any registry): the dislike dialog of a native ad; showing it selects the first reason.
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.base.TTLoadBase;

public class GMAdDislike {
    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) { this.callback = callback; }

    public void showDislikeDialog() {
        TTLoadBase.post(() -> {
            if (callback != null) {
                callback.onShow();
                callback.onSelected(0, "dislike");
            }
        });
    }
}
