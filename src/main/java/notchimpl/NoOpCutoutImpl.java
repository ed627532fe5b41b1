/*
 * Treats the screen as having no notch. Each of the three orientation or callback entries goes
 * through applyNotch, which first calls applyCutoutMode (empty here) and then sets a transparent
 * status bar with the callback. Subclasses change only the cutout mode or the two queries and keep
 * this flow.
 */
package notchimpl;

import android.app.Activity;
import android.view.Window;

import app.device2.StatusBarHelper;
import cutout.CutoutCallback;
import notchapi.CutoutDelegate;

/** A screen without a notch: the content is laid out under a transparent status bar. */
public class NoOpCutoutImpl implements CutoutDelegate {
    @Override
    public void applyPortrait(Activity activity, CutoutCallback callback) {
        applyNotch(activity, callback);
    }

    @Override
    public void applyLandscape(Activity activity, CutoutCallback callback) {
        applyNotch(activity, callback);
    }

    @Override
    public void applyCallback(Activity activity, CutoutCallback callback) {
        applyNotch(activity, callback);
    }

    @Override
    public void applyNotch(Activity activity, CutoutCallback callback) {
        // A subclass's cutout mode is applied to the window before the status bar helper runs and
        // reports to the callback.
        applyCutoutMode(activity);
        StatusBarHelper.setTransparentStatusBar(activity.getWindow(), callback);
    }

    @Override
    public void applyCutoutMode(Activity activity) {
    }

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getNotchSize(Window window) {
        return 0;
    }
}
