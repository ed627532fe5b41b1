/*
 * Contract pairing a bare state-change notification with a result callback that reports errors,
 * clicks and the shown ad object, each on the main thread.
 */
package ads3;

import androidx.annotation.MainThread;

public interface AdPresenter {
    void attachListener(AdStateListener listener);
    void setCallback(AdCallback callback);

    interface AdStateListener {
        void onStateChanged();
    }

    // 对外的展示结果回调
    interface AdCallback {
        @MainThread
        void onError(int i, String msg);
        @MainThread
        <T> void onAdShow(T interstitialAd);

        @MainThread
        void onAdClicked();    // 广告点击
    }
}
