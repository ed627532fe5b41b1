package app.device;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/** Screen capture status of windows and views. */
public final class ScreenStatusHelper {
    public interface StatusCallback {
        void onStatus(boolean screenshotAllowed);
    }

    /** Screenshots are allowed while the window does not carry FLAG_SECURE. */
    public static void queryScreenStatus(WindowManager.LayoutParams attrs, StatusCallback callback) {
        if (attrs == null || callback == null) return;
        callback.onStatus((attrs.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }

    /** Keeps the view and its children out of the system's content capture. */
    public static void stubView(View view) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_NO_EXCLUDE_DESCENDANTS);
        }
    }
}
