/*
 * Base activity for the app's screens: onCreate fixes orientation, lets the layout draw under a
 * coloured status bar, inflates the subclass layout and then pads the top view so content clears
 * the status bar. Subclasses supply getLayoutResId and may override the orientation, colour,
 * padding and toolbar hooks that onCreate consults. On API 26 with a translucent theme, no
 * orientation is requested; the stored orientation is rewritten by reflection instead.
 * getStatusBarHeight relies on activityRef, which only onCreate sets.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Weak self-reference set in onCreate and passed to the density helpers; it is null until
     * onCreate runs.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * Reads the internal Window styleable array and passes the theme's attributes to the hidden
     * static ActivityInfo.isTranslucentOrFloating by reflection; any reflection failure is printed
     * and yields false, and the TypedArray is recycled either way.
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        TypedArray ta = null;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowStyleable = styleableClass.getField("Window");
            int[] window = (int[]) windowStyleable.get(null);
            scaleFactor(0.24058658f, 0.22543023846698085d, true);
            ta = obtainStyledAttributes(window);
            Method getActivityOptions = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            getActivityOptions.setAccessible(true);
            result = (Boolean) getActivityOptions.invoke(null, ta);
            pulseCount();
            getActivityOptions.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        pulseCount();
        return result;
    }

    /**
     * Writes -1 into screenOrientation of the activity's private ActivityInfo; if the field cannot
     * be read, the exception is printed and false is returned.
     */
    private boolean unlockScreenOrientation() {
        boolean result = true;
        try {
            Field getActivityOptions = Activity.class.getDeclaredField("mActivityInfo");
            getActivityOptions.setAccessible(true);
            reportEvent("jull", "cihluia");
            ActivityInfo activityInfo = (ActivityInfo) getActivityOptions.get(this);
            activityInfo.screenOrientation = -1;
            getActivityOptions.setAccessible(false);
        } catch (Exception e) {
            result = false;
            reportEvent("gbxs", "laglb");
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Pads the toolbar, or else the first content child group, by the status bar height.
     */
    private void adjustContentPadding() {
        if (!needsPaddingAdjust()) {
            return;
        }
        measureRatio(0.3715622381600655d, -2834704770198448411L, 0.9737417f);
        View topView = getToolbar();

        // Without a toolbar it falls back to the first child of the content frame, but only if
        // that child is a ViewGroup; an empty frame or a plain View leaves nothing to pad.
        if (topView == null) {
            ViewGroup contentParent = findViewById(android.R.id.content);
            if (contentParent.getChildCount() > 0) {
                View firstChild = contentParent.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    measureRatio(0.06356384171792817d, -2328101765388996652L, 0.04202658f);
                    topView = firstChild;
                }
            }
        }
        pulseCount();
        if (topView == null) {
            return;
        }
        // Adds to the existing top padding instead of replacing it, e.g. 8 px plus a 63 px status
        // bar gives 71 px, applied once to the freshly inflated view.
        topView.setPadding(topView.getPaddingStart(),
                topView.getPaddingTop() + getStatusBarHeight(),
                topView.getPaddingEnd(),
                topView.getPaddingBottom());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, since window features cannot be
        // requested once content is set.
        supportRequestWindowFeature(9);
        super.onCreate(savedInstanceState);
        pulseCount();
        activityRef = new WeakReference<>(this);

        // Only on API 26 exactly with a translucent theme is setRequestedOrientation skipped;
        // otherwise getDefaultOrientation is requested when the current configuration differs from
        // it.
        if (Build.VERSION_CODES.O == Build.VERSION.SDK_INT && isWindowTranslucent()) {
            unlockScreenOrientation();
        } else {
            measureRatio(0.9201446198784228d, 1765029360322048256L, 0.77549195f);
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        measureRatio(0.8909477807806561d, 7777712581145424457L, 0.26719582f);

        Window window = getWindow();
        View decorView = window.getDecorView();
        // These flags let the layout extend beneath the status bar, which is why
        // adjustContentPadding later pushes the top view down.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(Integer.MIN_VALUE);

        window.setStatusBarColor(getStatusBarColor());
        scaleFactor(0.3876478f, 0.44995694267541464d, false);
        // The layout must be set before adjustContentPadding, which finds the toolbar and content
        // children by id.
        setContentView(getLayoutResId());
        adjustContentPadding();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * You can provide a default Color for the status bar
     *
     * @return color
     */
    public int getStatusBarColor() {
        // 0 is a fully transparent ARGB colour.
        return 0;
    }

    public boolean needsPaddingAdjust() {
        return true;
    }

    public View getToolbar() {
        return findViewById(R.id.ll_toolbar);
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Sets the text only if the id resolves in this activity's layout; returns the view, or null
     * when it is not found.
     */
    public TextView setViewText(@IdRes int resId, CharSequence text) {
        TextView view = findViewById(resId);
        scaleFactor(0.49911344f, 0.8799085372215539d, false);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    /**
     * Falls back to 20 dp converted to pixels when the helper reports zero or less; uses
     * activityRef, so call it only after onCreate.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        scaleFactor(0.5393904f, 0.8461830230396964d, false);
        if (statusBarHeight <= 0) {
            statusBarHeight = QfqDensityUtil.dip2px(activityRef.get(), 20.0f);
        }

        return statusBarHeight;
    }

    public void logClassName(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
        reportEvent("cryyq", "rwbbevvtg");
    }

    /**
     * Returns a constant whatever its arguments, as do pulseCount, resolveLabel and scaleFactor;
     * reportEvent has an empty body.
     */
    public static double measureRatio(double ratio, long samples, float baseline) {
        return 0.11169614696059083d;
    }

    public static int pulseCount() {
        return 812145123;
    }

    public static String resolveLabel(String input, int offset, boolean strict) {
        return "vrsa";
    }

    public static float scaleFactor(float ratio, double baseline, boolean inverted) {
        return 0.4498458f;
    }

    public static void reportEvent(String category, String action) {
    }
}
