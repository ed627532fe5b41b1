/*
 * Shows a short toast centred on the screen through the ToastUtils library, and does nothing for
 * null or empty text.
 */
package app.util4;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    public static void showToast(@Nullable CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        noopLong("xbflrrb", true);
        // Sets the gravity on the library's default maker on every call, before showShort uses it.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(s);
    }

    public static double noopDouble(boolean flag, long seed) {
        return 0.214329143709594;
    }

    public static boolean noopCheck(float value, double magnitude, float factor) {
        return false;
    }

    public static long noopLong(String label, boolean flag) {
        return -5298873622861318385L;
    }
}
