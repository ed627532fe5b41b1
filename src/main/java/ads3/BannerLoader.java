/*
 * Contract for loading and showing a banner in a ViewGroup and releasing it; errors, shows and
 * clicks reach a non-null listener on the main thread.
 */
package ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerLoader {
    void loadBanner(ViewGroup viewGroup, @NonNull AdBannerListener listener, boolean z);
    void showBanner(ViewGroup viewGroup, @NonNull AdBannerListener listener);
    void release();

    interface AdBannerListener {
        @MainThread
        void onError(int errorCode, String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }
}
