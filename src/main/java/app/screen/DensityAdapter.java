/*
 * Rescales the app's and an activity's display density so that the screen width in pixels maps to
 * a fixed design width in dp: 360 by default, or the given width when it is positive. The first
 * call saves the system's original density and scaled density in static fields. It also registers
 * a configuration callback that refreshes the saved scaled density when the font scale changes.
 * Every call then derives new values from those saved originals and writes them in place into both
 * DisplayMetrics objects.
 */
package app.screen;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

public class DensityAdapter {

    /**
     * Baseline dpi at which one dp is one pixel; densityDpi is this value times the target
     * density.
     */
    private static final int BASE_DENSITY_DPI = 160;
    private static final int DESIGN_WIDTH = 360;

    /**
     * Saved original values; they stay 0 until the first adapt call, and that zero is what marks a
     * call as the first.
     */
    private static float density;
    private static float scaledDensity;

    /**
     * 代码设置android平台下的屏幕适配，按默认设计稿宽度适配
     *
     * @param activity    正在显示的Activity上下文
     * @param application Application上下文
     */
    public static void adaptDensity(@NonNull final Activity activity, @NonNull final Application application) {
        adaptDensityToWidth(activity, application, -1);
    }

    /**
     * @param activity     正在显示的Activity上下文
     * @param application  Application上下文
     * @param width_design 设计稿horizontal上宽度（单位：dp），小于等于0时使用默认宽度
     */
    public static void adaptDensityToWidth(@NonNull Activity activity, @NonNull final Application application, int width_design) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        //第一次操作得到最初始的参数
        if (density == 0) {
            density = appDisplayMetrics.density;
            scaledDensity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(final Configuration newConfig) {
                    // Only the saved scaled density is refreshed, from whatever the application
                    // metrics hold at that moment; the saved density keeps its first captured
                    // value.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        setScaledDensity(application.getResources().getDisplayMetrics().scaledDensity);
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        // Example: a screen 1080 pixels wide with the default design width of 360 gives a target
        // density of 3.0.
        float targetDensity = width_design <= 0 ? appDisplayMetrics.widthPixels / (float) DESIGN_WIDTH :
                appDisplayMetrics.widthPixels / (float) width_design;
        // Keeps the user's font scale as a ratio: an original density of 2.75 with a scaled
        // density of 3.025 (ratio 1.1) and a target of 3.0 gives 3.3.
        float targetScaledDensity = scaledDensity / density * targetDensity;
        // 160 × 3.0 gives 480; the cast drops any fraction.
        int targetDensityDpi = (int) (BASE_DENSITY_DPI * targetDensity);

        // The metrics object is changed in place, so later dimension conversions through the
        // application's resources use these values.
        appDisplayMetrics.densityDpi = targetDensityDpi;
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;

        // The activity's resources hold their own metrics, which need the same three values.
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.densityDpi = targetDensityDpi;
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;

    }

    /**
     * 字体缩放改变后更新缩放密度
     *
     * @param scaledDensity 缩放密度参数值
     * @return 缩放密度
     */
    public static float setScaledDensity(float scaledDensity) {
        return DensityAdapter.scaledDensity =  scaledDensity;
    }

}
