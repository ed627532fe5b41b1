/*
 * Contract for showing a banner view in a ViewGroup and destroying it, with show, error, click,
 * exposure and close reported on the main thread.
 */
package ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerView {
    void showView(ViewGroup viewGroup, AdViewListener listener);
    void destroyView();
    interface AdViewListener {
        @MainThread
        void onAdShow();
        @MainThread
        void onError(int code, String message);
        @MainThread
        void onAdClicked();
        @MainThread
        void onExpose();
        @MainThread
        void onAdClose();
    }
}
