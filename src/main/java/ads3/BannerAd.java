/*
 * Banner ad contract. attachTo places the banner in a caller's ViewGroup and reports show, click,
 * dismiss and error events to a required listener; destroy ends it.
 */
package ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * banner 广告
 */
public interface BannerAd {

    void attachTo(ViewGroup adContainer, @NonNull BannerAdListener bannerAdListener);

    void destroy();

    /**
     * Every callback is annotated to run on the main thread, so implementations may touch views
     * directly.
     */
    interface BannerAdListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String message);
    }
}
