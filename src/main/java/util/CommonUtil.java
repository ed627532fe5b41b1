package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * String and network checks of the pack reward popups.
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /** True when the app's context reports a connected network. */
    public static boolean hasNetwork() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
