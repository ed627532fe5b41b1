/*
 * Resizes the first child of an activity's content frame to follow the visible part of the window,
 * for example when an on-screen keyboard takes up space. attachTo builds an instance that
 * registers a global layout listener on that child. On each layout pass, adjustContentHeight
 * compares the window's visible display frame with the content frame height. It then writes a new
 * height into the child's layout params, or -1 to restore match-parent. The listener stays
 * registered, holding the activity and content frame, until removeLayoutListener is called.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 一个用于处理 Android 虚拟键盘显示和隐藏的工具类
 */
public class NetworkUtil {
    /**
     * Each of these names is looked up as a "dimen" in the "android" package by
     * getDimensionResource.
     */
    private static final String STATUS_BAR_HEIGHT_KEY = "status_bar_height"; // 状态栏高度资源键名
    private static final String NAVIGATION_BAR_HEIGHT_KEY = "navigation_bar_height"; // 导航栏高度资源键名
    private static final String NAVIGATION_BAR_WIDTH_KEY = "navigation_bar_width"; // 导航栏宽度资源键名

    private View contentView;
    /**
     * Read once in the constructor and added back in the standard resize branch on API 19 and
     * above.
     */
    private int statusBarHeight = 0; // 状态栏高度
    private int navigationBarHeight = 0; // 导航栏高度
    /**
     * Starts at 0, so the first layout pass with a nonzero visible height always runs the
     * adjustment; later passes with the same height do nothing.
     */
    private int lastVisibleHeight = 0; // 上次可见高度
    /**
     * This is the child's own params object, so changing its height takes effect on the next
     * requestLayout.
     */
    private FrameLayout.LayoutParams contentParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    // 私有构造函数，隐藏对象创建，避免外部直接实例化
    private NetworkUtil(Activity activity) {
        navigationBarHeight = 0;
        statusBarHeight = getStatusBarHeight(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // If the content frame has no child yet, nothing is registered and contentParams and
        // layoutListener stay null, so the instance does nothing.
        if (contentView == null) return;
        // The cast holds because the view with id android.R.id.content is a FrameLayout, so its
        // children carry FrameLayout.LayoutParams.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // The lambda captures content and activity, so both stay reachable while the listener is
        // registered.
        layoutListener = () -> adjustContentHeight(content, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    // 获取状态栏高度
    private static int getStatusBarHeight(Activity activity) {
        return getDimensionResource(activity, STATUS_BAR_HEIGHT_KEY);
    }

    // 获取导航栏高度
    private static int getNavigationBarHeight(Activity activity) {
        // Returns 0 when no difference between the real and app display sizes is found.
        if (hasNavigationBar(activity)) {
            return getDimensionResource(activity, NAVIGATION_BAR_HEIGHT_KEY);
        }
        return 0;
    }

    // 获取导航栏宽度
    private static int getNavigationBarWidth(Activity activity) {
        // Returns 0 under the same condition as getNavigationBarHeight.
        if (hasNavigationBar(activity)) {
            return getDimensionResource(activity, NAVIGATION_BAR_WIDTH_KEY);
        }
        return 0;
    }

    // 判断设备是否有虚拟按键栏（是否有导航栏）
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // 判断当前版本是否不低于19
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Below API 19 the real metrics stay at 0, so both differences are negative and the
            // method returns false.
            display.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        // For example, with a real size of 1080x2400 and an app size of 1080x2274, the height
        // difference is 126 > 0, so this reports a navigation bar.
        int displayWidth = displayMetrics.widthPixels;
        // 判断宽高差是否大于0
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    // 调整内容高度
    private void adjustContentHeight(FrameLayout content, Activity activity) {
        View rootView = content.getRootView(); // 获取根视图
        int screenHeight = rootView.getHeight(); // 屏幕高度
        int contentHeight = content.getHeight(); // 内容高度
        int currentVisibleHeight = getVisibleHeight(); // 当前可见高度

        // 检查可见高度是否变化
        if (currentVisibleHeight != lastVisibleHeight) {
            lastVisibleHeight = currentVisibleHeight;
            // For example, with contentHeight 2000 and a visible height of 1200, the difference is
            // 800.
            int heightDifference = contentHeight - currentVisibleHeight; // 计算高度差

            // Android 7.0及以上版本支持分屏模式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                // 如果存在高度差
                if (heightDifference > 0) {
                    // In multi-window mode any shrink is followed; with the numbers above the
                    // height becomes 2000 - 800 = 1200.
                    setContentHeight(contentHeight - heightDifference);
                } else {
                    // -1 is LayoutParams.MATCH_PARENT, so the child fills the frame again.
                    setContentHeight(-1);
                }
            } else if (heightDifference > contentHeight / 4) { // 标准键盘模式
                // 计算高度差
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 800 > 2000 / 4 = 500, so the height becomes 1200 + statusBarHeight, which is
                    // 1263 with a 63 px status bar. A difference of 400 would not pass the check
                    // and would fall to the restore branch below.
                    setContentHeight(contentHeight - heightDifference + statusBarHeight);
                } else {
                    setContentHeight(contentHeight - heightDifference);
                }
            } else {
                // A shrink of a quarter of the frame or less is not followed, and match-parent is
                // restored.
                setContentHeight(-1);
            }
        }
    }

    // 获取可见高度
    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The height of the visible frame in pixels; for a frame with top 63 and bottom 1263 this
        // gives 1200.
        return r.bottom - r.top;
    }

    // 获取可见宽度
    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The width of the same visible frame, right minus left.
        return r.right - r.left;
    }

    // 根据资源键名获取尺寸值
    private static int getDimensionResource(Context context, String key) {
        // getIdentifier returns 0 when the name is absent, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(key, "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    // 设置内容区域高度
    private void setContentHeight(int height) {
        // A new layout is requested only when the height changes. That layout fires the listener
        // again, and the unchanged visible height then stops further work.
        if (contentParams.height != height) {
            contentParams.height = height;
            contentView.requestLayout(); // 重新布局
        }
    }

    // 公开的静态方法，用于创建 NetworkUtil 实例
    public static NetworkUtil attachTo(Activity activity) {
        // Must be called once the content view is set; with no child in the content frame, the
        // instance registers nothing.
        return new NetworkUtil(activity);
    }

    // 卸载布局监听器
    public void removeLayoutListener() {
        try {
            // The null checks cover the early return in the constructor, and any exception during
            // removal is swallowed.
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignored) {
            // 忽略异常
        }
    }

    // 以下方法只返回固定值，不做任何处理
    public static float fixedFloat() {
        return 0.02194029F;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    /**
     * Ignores both arguments.
     */
    public static int fixedInt(boolean z, int i) {
        return -1658734240;
    }

}
