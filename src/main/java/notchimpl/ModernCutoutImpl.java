/*
 * Adds platform notch handling to the no-notch behaviour. applyCutoutMode lets the window draw
 * into the short-edge cutout, and notch presence and size come from the decor view's root insets.
 * Below Android 9 each method falls back to no notch.
 */
package notchimpl;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/** Android 9+ notch through the platform's DisplayCutout. */
public class ModernCutoutImpl extends NoOpCutoutImpl {
    @Override
    public void applyCutoutMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // The changed attributes take effect only when passed back through setAttributes.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public boolean hasNotch(Window window) {
        return cutout(window) != null;
    }

    @Override
    public int getNotchSize(Window window) {
        DisplayCutout cutout = cutout(window);
        // The size is the top safe inset in pixels; a cutout only at a side edge gives 0 even
        // though hasNotch is true.
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    private static DisplayCutout cutout(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null;
        View decor = window.getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        // getRootWindowInsets is null until the decor view is attached, so before that the window
        // reads as having no notch and a size of 0.
        return insets == null ? null : insets.getDisplayCutout();
    }
}
