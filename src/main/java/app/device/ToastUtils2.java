/*
 * Shows toasts through one shared Toast object that is created on first use and then reused for
 * every message. Every show method ends in showToastSafely, which drops null or empty text and
 * moves the work to the main thread. displayToast then sets gravity, offset, duration and text on
 * the shared toast. The static yOffset is written only by showBottomToast and stays in effect for
 * every later toast.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 封装了常用的 Toast 提示方法，支持多种显示样式和网络/数据错误提示
 */
public class ToastUtils2 {
    /**
     * Created once, never reset, and only used from the main thread through showToastSafely.
     */
    private static Toast toast;
    /**
     * A vertical offset in pixels, 0 until showBottomToast sets it. With density 2.625 it becomes
     * (int) (262.5 + 0.5) = 263.
     */
    private static int yOffset;

    /**
     * 安全地显示一个 Toast 提示。
     */
    public static void showToastSafely(Context context, CharSequence text, int duration, int gravity) {
        // Null or empty text returns before any thread switch or toast creation.
        if (text == null || text.length() == 0) {
            return;
        }
        // Comparing loopers tells whether the caller is already on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 当前已是主线程，直接显示
            displayToast(context, text, duration, gravity);
        } else {
            // 切换到主线程执行
            new Handler(Looper.getMainLooper()).post(() -> displayToast(context, text, duration, gravity));
        }
        return;
    }

    /**
     * 显示一个短时长的 Toast 提示。
     */
    public static void showToast(Context context, CharSequence text) {
        // Short duration, centered through showToastWithDuration.
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示一个底部位置的 Toast 提示。
     *
     * @param context 上下文
     * @param text    提示文本
     */
    public static void showBottomToast(Context context, CharSequence text) {
        // 获取密度比例，将 dp 单位转换为像素单位
        float density = context.getResources().getDisplayMetrics().density;
        // 设置 Toast 的垂直偏移量，这里设置为 100dp 转换后的像素值
        yOffset = (int) (100 * density + 0.5f);
        // 调用 showToastSafely 方法显示 Toast，显示位置为底部
        showToastSafely(context, text, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    /**
     * 显示网络错误提示。
     */
    public static void showNetworkErrorToast(Context context) {
        // Only a nonzero id is used to read the string resource; 0 falls back to the built-in
        // text.
        int resourceId = ResUtils.getResourceId(context, "netwrong_str");
        if (resourceId != 0) {
            showToast(context, context.getResources().getString(resourceId));
        } else {
            showToast(context, "网络好像有点问题");
        }
    }

    /**
     * 显示数据错误提示。
     */
    public static void showDataErrorToast(Context context) {
        // Same lookup and fallback rule as the network message, with its own resource name.
        int resourceId = ResUtils.getResourceId(context, "errors_get_data");
        if (resourceId != 0) {
            showToast(context, context.getResources().getString(resourceId));
        } else {
            showToast(context, "获取数据异常");
        }
    }

    /**
     * 内部方法，实际创建和显示 Toast。
     */
    private static void displayToast(Context context, CharSequence text, int duration, int gravity) {
        try {
            // Gravity, yOffset and duration are applied on every call. The first caller's
            // context stays held.
            if (toast == null) {
                // 创建新的 Toast
                toast = Toast.makeText(context, text, duration);
            }
            // Applies the current yOffset even to centered toasts, so after one bottom toast,
            // later centered toasts keep that offset.
            toast.setGravity(gravity, 0, yOffset);
            toast.setDuration(duration);
            // Needed because a reused toast still holds the previous message from makeText.
            toast.setText(text);
            // Any exception is swallowed, so a failure shows nothing and reports nothing.
            toast.show();
        } catch (Exception ignored) {
            // 忽略异常
        }
    }

    /**
     * 显示带有指定时长的 Toast 提示（默认居中）
     */
    public static void showToastWithDuration(Context context, CharSequence text, int duration) {
        // Gravity.CENTER is passed here, while yOffset comes from the shared field.
        showToastSafely(context, text, duration, Gravity.CENTER);
    }

    // 以下方法只返回固定值，不做任何处理
    public static double fixedDouble() {
        return 0.3290880473534832;
    }

    public static float fixedFloat() {
        return 0.4797188F;
    }

    /**
     * Ignores all four arguments.
     */
    public static double fixedDoubleFor(int i, String s, float f, boolean z) {
        return 0.46176383250449693;
    }


}
