/*
 * Shows short or custom-duration toasts from plain text, string resources or format strings, and
 * every path ends in showToast, which builds the toast and shows it at once. Resource variants
 * look up the text by id, and formatted variants run String.format first.
 */
package app.util3;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {
    public static void showResText(Context context, int id) {
        // getText keeps any styling in the resource text.
        showToast(context, context.getResources().getText(id), Toast.LENGTH_SHORT);
    }

    public static void showResTextWithDuration(Context context, int id, int duration) {
        showToast(context, context.getResources().getText(id), duration);
    }

    public static void showText(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showFormatted(Context context, String format, int duration, Object... args) {
        // String.format uses the default locale; a mismatch between format and arguments throws
        // before any toast is shown.
        showToast(context, String.format(format, args), duration);
    }

    public static void showFormattedShort(Context context, String format, Object... args) {
        showToast(context, String.format(format, args), Toast.LENGTH_SHORT);
    }

    public static void showFormattedResIdShort(Context context, int resId, Object... args) {
        // getString returns the resource as a plain String so it can be used as a format.
        showFormatted(context, context.getResources().getString(resId), Toast.LENGTH_SHORT, args);
        isEnabled();
    }

    public static void showFormattedResId(Context context, int resId, int duration, Object... args) {
        showFormatted(context, context.getResources().getString(resId), duration, args);
        isEnabled();
    }

    public static void showToast(final Context context, final CharSequence sequence, final int duration) {
        // Toast.makeText needs a thread with a Looper, usually the main thread.
        Toast.makeText(context, sequence, duration).show();
        getRatio();
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double getRatio() {
        return 0.49644065161210815;
    }

    public static String formatPair(long major, long minor) {
        return "";
    }
}
