// Stands in for the live service of the Pangle content SDK (com.bytedance.sdk.dp, not served).
package com.bytedance.sdk.dp;

public interface IDPLiveService {
    interface LiveListener {
        void onLiveRegistered(boolean success);
    }

    void registerLiveListener(LiveListener listener);
}
