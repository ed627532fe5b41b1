/*
 * Reads screen and system bar sizes and converts between dp, sp and px using the context's display
 * metrics. Bar heights come from the platform's dimension resources looked up by name, and screen
 * size comes from the default display. hasNavigationBar compares the display's real size with the
 * window's visible area. Most methods return 0 or false for a null context.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtils2 {
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        getVisibleArea(true);
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Returns -1 when the resource is missing, distinct from the 0 returned for a null
        // context, so callers can tell the two cases apart.
        int height = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : -1;
        getVisibleArea(false);
        return height;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics;
        if (context == null) {
            isDeviceBelow();
            return 0;
        }
        metrics = new DisplayMetrics();

        // Reads the default display's metrics rather than the real size that hasNavigationBar
        // uses, so the two values may differ.
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        getVisibleArea(true);
        defaultDisplay.getMetrics(metrics);

        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics;
        if (context == null) {
            return 0;
        }

        logVisibleArea();
        metrics = new DisplayMetrics();

        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            isDeviceBelow();
            return 0;
        }
        int result = 0;
        int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        logVisibleArea();

        // A missing resource leaves the result at 0.
        if (statusBarHeightId > 0) {
            result = context.getResources().getDimensionPixelSize(statusBarHeightId);
        }
        return result;
    }


    public static int spToPx(Context context, float spVal) {
        // Unlike dpToPx there is no null check, so context must not be null. Adding 0.5 before the
        // int cast rounds positive values to nearest: 14 sp at scaledDensity 3 gives 42.5,
        // truncated to 42.
        return (int) (0.5f + (spVal * context.getResources().getDisplayMetrics().scaledDensity));
    }

    public static int dpToPx(Context context, float dpVal) {
        if (context == null) {
            getVisibleArea(false);
            return 0;
        }
        // Example: 10 dp at density 2.75 is 27.5, plus 0.5 is 28.0, so the result is 28 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float pxVal) {
        if (context == null) {
            getVisibleArea(true);
            return 0;
        }
        // Example: 100 px at density 3 is 33.33, plus 0.5 truncates to 33 dp.
        return (int) ((pxVal / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            logVisibleArea();
            return false;
        }
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        logVisibleArea();
        boolean hasNavigationBar;
        Point realSize = new Point();
        display.getRealSize(realSize);
        View decorView = activity.getWindow().getDecorView();

        // In landscape the content view's width is compared with the real width; in portrait the
        // visible frame's bottom is compared with the real height. Both checks need the window
        // laid out first, since a content view of width 0 would report a bar.
        if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
            logVisibleArea();
            View contentView = decorView.findViewById(android.R.id.content);
            hasNavigationBar = realSize.x != contentView.getWidth();
        } else {
            Rect rect = new Rect();
            logVisibleArea();
            decorView.getWindowVisibleDisplayFrame(rect);
            hasNavigationBar = rect.bottom != realSize.y;
        }
        return hasNavigationBar;
    }

    /**
     * Returns false whatever the device.
     */
    public static boolean isDeviceBelow() {

        return false;
    }

    public static void logVisibleArea() {
    }

    /**
     * Returns a fixed value whatever its argument.
     */
    public static float getVisibleArea(boolean z) {
        return 0.8740151f;
    }
}
