/*
 * Contract for showing an overlay ad inside a ViewGroup and disposing of it, with show, click,
 * dismiss and reward outcome reported on the main thread to a non-null listener.
 */
package ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdOverlay {
    void showAd(ViewGroup viewGroup, @NonNull AdOverlayListener listener);
    void dispose();

    public interface AdOverlayListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onRewardResult(int reason, String extra, String key, String sig);
    }
}
