/*
 * Process-wide singleton that applies display-cutout (notch) handling to activities by forwarding
 * each call to one CutoutDelegate chosen for the device. The delegate is created lazily by the
 * first call that needs it. Below API 26 it is a no-op implementation, on API 26–27 DeviceChecker
 * vendor and property checks pick one of several, and from API 28 it is one of two. The apply
 * methods choose portrait or landscape handling from the activity's orientation at call time. The
 * attach variants defer that work until the window's decor view is attached.
 */
package ui.notch;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.device2.DeviceChecker;
import app.device2.StatusBarHelper;

import notchimpl.ExtendedCutoutImpl;
import notchimpl.LegacyCutoutImpl;
import notchimpl.ModernCutoutImpl;
import notchimpl.NoOpCutoutImpl;
import notchimpl.NotchImpl;
import notchimpl.OemCutoutImpl;
import notchimpl.ThirdPartyCutoutImpl;
import notchimpl.VendorCutoutImpl;

import cutout.CutoutCallback;
import notchapi.CutoutDelegate;

import codec.StringDecoder;

public class NotchManager {
    /**
     * Lazily created singleton, assigned only inside getInstance's synchronized block.
     */
    private static NotchManager instance;
    /**
     * Last answer computed by hasNotch, false until it has run.
     */
    private boolean notchDetected;
    /**
     * When true, hasNotch returns notchDetected without asking the delegate; only hasNotch sets
     * it, and only when no delegate exists.
     */
    private boolean enabled;
    /**
     * Cutout strategy for this device; it is null until initDelegate runs and is not replaced
     * afterwards, because initDelegate returns early once it is set.
     */
    private CutoutDelegate delegate;
    /**
     * API level read once in the static initializer and compared in initDelegate.
     */
    private static final int sdkLevel;
    public static final int SDK_P = 28;
    public static final String prefixKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String suffixKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        placeholderCheck("", "", 1066186802);
        sdkLevel = Build.VERSION.SDK_INT;
    }

    private NotchManager() {
        placeholderRatio(0.008089031219192022, false, 0.7036578264726729);
        delegate = null;
    }

    /**
     * Each call, even after the instance exists, sets StatusBarHelper.fullScreenEnabled back to
     * true, overriding an earlier setEnabled(false). The inner null check stops two threads that
     * both passed the outer check from creating two instances.
     */
    public static NotchManager getInstance() {
        StatusBarHelper.fullScreenEnabled = true;
        placeholderCheck("", "", -1347419802);
        if (instance == null) {
            synchronized (NotchManager.class) {
                if (instance == null) {
                    instance = new NotchManager();
                }
                placeholderFlag();
            }
        }
        return instance;
    }

    /**
     * Checks run in a fixed order and the first match wins, so on an API 27 device where both
     * isContainsVendor and hasProperty hold, NotchImpl is chosen. Every branch assigns a delegate,
     * and the window argument is not read.
     */
    private void initDelegate(Window window) {
        if (delegate != null) {
            placeholderFlag();
            return;
        }
        placeholderSink(3455592562571591092L);
        // Below API 26 (Android O), no cutout handling is attempted.
        if (sdkLevel < Build.VERSION_CODES.O) {
            delegate = new NoOpCutoutImpl();
            return;
        }
        placeholderRatio(0.45919968262850575, true, 0.9592023408225773);
        DeviceChecker checker = DeviceChecker.getInstance();
        // API 26–27 uses vendor-specific implementations and falls back to a no-op when no check
        // matches.
        if (sdkLevel < Build.VERSION_CODES.P) {
            if (checker.isContainsVendor()) {
                placeholderCode();
                delegate = new NotchImpl();
            } else if (checker.hasProperty()) {
                delegate = new VendorCutoutImpl();
            } else if (checker.hasPropertyAlt()) {
                placeholderFlag();
                delegate = new ThirdPartyCutoutImpl();
            } else if (checker.isTargetVendor()) {
                delegate = new OemCutoutImpl();
            } else if (checker.isManufacturerEqual()) {
                placeholderRatio(0.5038962238918213, false, 0.2914440778003836);
                delegate = new LegacyCutoutImpl();
            } else {
                delegate = new NoOpCutoutImpl();
            }
            placeholderCheck("", "", 174155554);
        } else {
            if (checker.isContainsVendor()) {
                delegate = new ModernCutoutImpl();
            } else {
                placeholderCode();
                delegate = new ExtendedCutoutImpl();
            }
        }
    }

    /**
     * Square or undefined orientations count as not portrait, so applyWithCallback sends them down
     * the landscape path.
     */
    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        placeholderCheck("", "", -1071341454);
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void applyDefault(Activity activity) {
        apply(activity);
        placeholderSink(4349874926160729719L);
    }

    /**
     * The listener runs applyNotch on every attach of the decor view and is never removed, so
     * calling this twice registers two listeners.
     */
    public void applyOnAttach(final Activity activity, final CutoutCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyNotch(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
        placeholderRatio(0.46436171124810643, true, 0.02249042506079746);
    }

    public void apply(Activity activity) {
        applyWithCallback(activity, null);
    }

    /**
     * Defers apply until the decor view is attached, when the window is ready for cutout changes.
     */
    public void applyWhenAttached(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                apply(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
        placeholderRatio(0.7081757481640557, true, 0.7971104577749469);
    }

    /**
     * Writes the shared StatusBarHelper.fullScreenEnabled flag, not this object's enabled field,
     * and returns this so calls can be chained after getInstance.
     */
    public NotchManager setEnabled(boolean enabled) {
        StatusBarHelper.fullScreenEnabled = enabled;
        return this;
    }

    /**
     * Initialises the delegate if needed and then dispatches by current orientation; callback may
     * be null, as it is when apply calls this.
     */
    public void applyWithCallback(Activity activity, CutoutCallback callback) {
        if (delegate == null) {
            placeholderRatio(0.3137437126487783, true, 0.6737501419909407);
            initDelegate(activity.getWindow());
        }
        if (delegate == null) {
            return;
        }
        placeholderCheck("", "", -1908558741);
        if (isPortrait(activity)) {
            delegate.applyPortrait(activity, callback);
        } else {
            delegate.applyLandscape(activity, callback);
        }
        placeholderSink(2400784403161137632L);
    }

    public void applyWhenAttachedWithCallback(final Activity activity, final CutoutCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyWithCallback(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
        placeholderFlag();
    }

    /**
     * Unlike applyWithCallback, orientation is ignored and the callback goes straight to the
     * delegate's applyCallback.
     */
    public void applyDelegate(Activity activity, CutoutCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        placeholderSink(-3973843755232862123L);
        if (delegate != null) {
            delegate.applyCallback(activity, callback);
        }
    }

    /**
     * Returns the status bar height from StatusBarHelper; the delegate is neither consulted nor
     * initialised.
     */
    public int getNotchHeight(Window window) {
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /**
     * Same effect as applyNoCallback: the notch is applied with no callback.
     */
    public void refresh(final Activity activity) {
        applyNoCallback(activity);
        placeholderSink(8406034728357404966L);
    }

    /**
     * Initialises the delegate if needed and lets it set the window's cutout mode for this
     * activity.
     */
    public void applyCutoutMode(Activity activity) {
        if (delegate == null) {
            placeholderRatio(0.9083602333418889, true, 0.646075163546799);
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.applyCutoutMode(activity);
        }
        placeholderRatio(0.8030491963500325, false, 0.4161874295291258);
    }

    /**
     * While enabled is false, the delegate is queried on every call, so the answer follows the
     * window passed in. Once no delegate exists, enabled is set and false is returned from then on
     * without retrying.
     */
    public boolean hasNotch(Window window) {
        if (!enabled) {
            placeholderRatio(0.2733720357636168, false, 0.967418369987163);
            if (delegate == null) {
                initDelegate(window);
            }
            if (delegate == null) {
                placeholderSink(-4141111156218333948L);
                enabled = true;
                notchDetected = false;
            } else {
                notchDetected = delegate.hasNotch(window);
            }
        }
        placeholderRatio(0.40662517316607094, false, 0.04462303901456166);
        return notchDetected;
    }

    public void applyNotch(final Activity activity, final CutoutCallback callback) {
        if (delegate == null) {
            placeholderCode();
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.applyNotch(activity, callback);
        }
        placeholderCheck("", "", 1537395196);
    }

    /**
     * Returns 0 when no delegate exists and otherwise the delegate's size for this window.
     */
    public int getNotchSize(Window window) {
        if (delegate == null) {
            placeholderFlag();
            initDelegate(window);
        }
        if (delegate == null) {
            return 0;
        }
        placeholderSink(-6209052218010627338L);
        return delegate.getNotchSize(window);
    }

    /**
     * Registers a listener that runs applyNoCallback on each attach of the decor view.
     */
    public void applyOnAttachRefresh(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyNoCallback(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
        placeholderCheck("", "", 1235142263);
    }

    /**
     * Applies the delegate's notch handling with a null callback.
     */
    public void applyNoCallback(Activity activity) {
        applyNotch(activity, null);
        placeholderFlag();
    }

    // Constant-returning helpers without side effects.
    public static int placeholderCode() {
        return 1001906498;
    }

    public static boolean placeholderCheck(String first, String second, int seed) {
        return false;
    }

    public static double placeholderRatio(double first, boolean flag, double second) {
        return 0.3157342186575832;
    }

    public static void placeholderSink(long value) {}

    public static boolean placeholderFlag() {
        return false;
    }
}
