package app.bridge;

import android.util.Log;

/**
 * 日志适配器。
 * <p>
 * 实现 {@code sdk.Logger} 接口，只将 e 级别日志映射到 Android {@link Log}，
 * 其他级别不输出。
 * </p>
 */
public class LogAdapter implements sdk.Logger {

    /**
     * These empty bodies drop all v, d, i and w output, including the warning with a Throwable;
     * only e reaches Log.
     */
    @Override public void v(String tag, String msg) {}
    @Override public void d(String tag, String msg) {}
    @Override public void i(String tag, String msg) {}
    @Override public void w(String tag, String msg) {}
    @Override public void w(String tag, String msg, Throwable tr) {}

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
