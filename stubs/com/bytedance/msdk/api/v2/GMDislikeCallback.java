// Stand-in for the GroMore ad SDK (not served by any registry): dislike dialog events.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
