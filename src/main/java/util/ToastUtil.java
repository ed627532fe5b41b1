package util;

import app.util4.ToastHelper;

/**
 * Short toasts of the newcomer dialogs (app.util4.ToastHelper).
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(CharSequence text) {
        ToastHelper.showToast(text);
    }
}
