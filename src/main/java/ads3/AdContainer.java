/*
 * Contract for placing an ad into a ViewGroup through attach or render and releasing it with
 * destroy, with progress reported to a non-null AdContainerListener.
 */
package ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdContainer {
    void attach(ViewGroup container, @NonNull AdContainerListener listener, boolean isWhole);
    void render(ViewGroup container, @NonNull AdContainerListener listener);
    void destroy();

    interface AdContainerListener {
        @MainThread
        void onReady();
        void onTimeout();
        @MainThread
        void onErrorDetail(int errorCode, String detail, String extra);
        @MainThread
        void onAdClicked();
        @MainThread
        void onReport(String event, String payload);
    }
}
