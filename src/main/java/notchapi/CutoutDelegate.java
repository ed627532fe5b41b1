package notchapi;

import android.app.Activity;
import android.view.Window;

import cutout.CutoutCallback;

/** One way of finding and handling a screen notch (platform API or a vendor's). */
public interface CutoutDelegate {
    void applyPortrait(Activity activity, CutoutCallback callback);

    void applyLandscape(Activity activity, CutoutCallback callback);

    void applyCallback(Activity activity, CutoutCallback callback);

    void applyNotch(Activity activity, CutoutCallback callback);

    void applyCutoutMode(Activity activity);

    boolean hasNotch(Window window);

    int getNotchSize(Window window);
}
