/*
 * Shows a short Android toast for the given text, and does nothing when the context is null.
 */
package util;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public final class ToastUtils {
    public static void showText(Context context, String text) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
